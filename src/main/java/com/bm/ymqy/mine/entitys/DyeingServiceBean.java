/*
 * Holds the dyeing service offer: example text, example finish time, service content, media links,
 * a price, and lists of selectable parts, dyeing methods and example photos. All values are
 * strings or lists, stored exactly as set and never checked.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class DyeingServiceBean {

    /**
     * colorItemList --  染色部位
     * colorTypeList --  染色方式
     * demoContent --  示例图信息
     * demoFinishTime --  示例图完成时间
     * demoServerContent --  示例图服务内容
     * demoThumbUrl --  示例视频封面
     * demoUrl --  示例图
     * demoVideoTime --  示例视频时长
     * photoList --  示例图集合
     * serverPrice --  服务价格
     */

    private String demoContent;
    private String demoFinishTime;
    private String demoServerContent;
    private String demoThumbUrl;
    private String demoUrl;
    /**
     * The video duration and serverPrice are kept as text, so callers must parse them and handle
     * null before doing any arithmetic or comparison.
     */
    private String demoVideoTime;
    private String serverPrice;
    /**
     * All three lists are stored and returned by reference without copying. Each may be null, and
     * a list changed after it was passed to its setter shows the change through the matching
     * getter.
     */
    private List<String> colorItemList;
    private List<String> colorTypeList;
    /**
     * Unlike the two string lists above, photoList holds PhotoBean elements.
     */
    private List<PhotoBean> photoList;

    public void setColorItemList(List<String> colorItemList) {
        this.colorItemList = colorItemList;
    }

    public List<String> getColorItemList() {
        return colorItemList;
    }

    public void setColorTypeList(List<String> colorTypeList) {
        this.colorTypeList = colorTypeList;
    }

    public List<String> getColorTypeList() {
        return colorTypeList;
    }

    public void setDemoContent(String demoContent) {
        this.demoContent = demoContent;
    }

    public String getDemoContent() {
        return demoContent;
    }

    public void setDemoFinishTime(String demoFinishTime) {
        this.demoFinishTime = demoFinishTime;
    }

    public String getDemoFinishTime() {
        return demoFinishTime;
    }

    public void setDemoServerContent(String demoServerContent) {
        this.demoServerContent = demoServerContent;
    }

    public String getDemoServerContent() {
        return demoServerContent;
    }

    public void setDemoThumbUrl(String demoThumbUrl) {
        this.demoThumbUrl = demoThumbUrl;
    }

    public String getDemoThumbUrl() {
        return demoThumbUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoVideoTime(String demoVideoTime) {
        this.demoVideoTime = demoVideoTime;
    }

    public String getDemoVideoTime() {
        return demoVideoTime;
    }

    public void setPhotoList(List<PhotoBean> photoList) {
        this.photoList = photoList;
    }

    public List<PhotoBean> getPhotoList() {
        return photoList;
    }

    public void setServerPrice(String serverPrice) {
        this.serverPrice = serverPrice;
    }

    public String getServerPrice() {
        return serverPrice;
    }
}

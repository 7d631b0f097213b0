package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * Holder for one service entry. Every field stays null until its setter runs, so callers of the
 * getters must handle null.
 */
public class VCRServiceBean {

    private List<String> colorItemList;
    private List<String> colorTypeList;
    private String demoContent;
    private String demoFinishTime;
    private String demoServerContent;
    private String demoThumbUrl;
    private String demoUrl;
    private String demoVideoTime;
    private List<PhotoBean> photoList;
    /**
     * The price is kept as text and never parsed here, so any arithmetic on it needs a conversion
     * by the caller.
     */
    private String serverPrice;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * through this bean.
     */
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

    /**
     * Like the other lists, photos are kept as the very list passed in, and may be null.
     */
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

/*
 * Holds demo text, media links, a price and three lists as seven String fields and three lists,
 * with plain accessors and no logic. ShowerServiceBean has exactly the same fields and accessors,
 * but the two types are unrelated, so one cannot stand in for the other.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class PhotoServiceBean {

    private String demoContent;
    private String demoFinishTime;
    private String demoServerContent;
    private String demoThumbUrl;
    private String demoUrl;
    private String demoVideoTime;
    /**
     * serverPrice is text, so it must be parsed before any arithmetic and is null until set.
     */
    private String serverPrice;
    /**
     * colorItemList and colorTypeList are separate lists; nothing here keeps them the same length
     * or in step.
     */
    private List<String> colorItemList;
    private List<String> colorTypeList;
    /**
     * PhotoBean has no import, so it resolves from this package.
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

    /**
     * Stores the given list reference, so later edits to that list show through getPhotoList.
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

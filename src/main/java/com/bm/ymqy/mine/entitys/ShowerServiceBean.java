/*
 * Carries the same seven String fields and three lists as PhotoServiceBean, with matching accessor
 * names, yet is a separate type, so code written for one does not accept the other.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class ShowerServiceBean {

    private String demoContent;
    private String demoFinishTime;
    private String demoServerContent;
    private String demoThumbUrl;
    private String demoUrl;
    private String demoVideoTime;
    /**
     * serverPrice is held as text and stays null until set, so callers parse it and check for null
     * before using it as a number.
     */
    private String serverPrice;
    /**
     * colorTypeList and colorItemList are independent lists, and nothing here checks that they
     * have equal length or that their entries correspond.
     */
    private List<String> colorTypeList;
    private List<String> colorItemList;
    /**
     * PhotoBean is used without an import, so it comes from this package, the same type
     * PhotoServiceBean uses.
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
     * Keeps the caller's list itself, so adding to or clearing that list later changes what
     * getPhotoList returns.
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

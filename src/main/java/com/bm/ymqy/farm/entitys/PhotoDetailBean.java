/*
 * Plain holder of an order's details. It has setters for the name, picture and voice fields but
 * only getters for the three video fields, so those stay null unless something writes the fields
 * directly. Lengths are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.bm.ymqy.farm.entitys;

import java.util.List;

/**
 * @describe <拍照订单详情> 实体类 (PhotoDetailActivity)
 * leaveWordUrl is the voice note, voiceTime its length in seconds (shown as N''). Video orders
 * (VideoDetailActivity) carry the finished video instead of pictures: resUrl, thumbUrl, videoTime.
 */
public class PhotoDetailBean {

    private String appointName;
    /**
     * Null until set, and a video order may carry no pictures at all.
     */
    private List<ImgListBean> imgList;
    private String leaveWordUrl;
    /**
     * Seconds as text, so "5" is shown as 5''.
     */
    private String voiceTime;
    private String resUrl;
    private String thumbUrl;
    private String videoTime;

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }
    public String getAppointName() {
        return appointName;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }
    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setLeaveWordUrl(String leaveWordUrl) {
        this.leaveWordUrl = leaveWordUrl;
    }
    public String getLeaveWordUrl() {
        return leaveWordUrl;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
    public String getVoiceTime() {
        return voiceTime;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public static class ImgListBean {

        private String imgUrl;

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
        public String getImgUrl() {
            return imgUrl;
        }
    }
}

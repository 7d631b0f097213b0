package com.bm.ymqy.mine.entitys;

/**
 * @describe <视频订单详情> 实体类 (VideoDetailActivity, appoint/mc/selectFinishOrderDetail)
 * The video twin of farm PhotoDetailBean: the sheep's name, the voice note (leaveWordUrl,
 * voiceTime in seconds) and the finished video (resUrl, thumbUrl, videoTime) as in the rows of
 * LookOverVideoBeen.
 */
public class VideoDetailBean {
    private String appointName;
    private String leaveWordUrl;
    private String voiceTime;
    private String resUrl;
    private String thumbUrl;
    private String videoTime;

    public String getAppointName() {
        return appointName;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public String getLeaveWordUrl() {
        return leaveWordUrl;
    }

    public void setLeaveWordUrl(String leaveWordUrl) {
        this.leaveWordUrl = leaveWordUrl;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}

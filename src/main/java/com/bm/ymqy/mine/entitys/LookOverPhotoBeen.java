/*
 * Holds one media resource of a service order: creation time with separate day and year-month
 * texts, submitter, resource and thumbnail links, type and video duration. All values are strings
 * set and read through plain accessors with no checks.
 */
package com.bm.ymqy.mine.entitys;

public class LookOverPhotoBeen {

    /**
     * ctime --  创建时间
     * dayVal --  日
     * feederName --  提交者
     * resUrl --  资源URL
     * serverOrderId -- 服务订单ID
     * thumbUrl -- 视频第一帧
     * type -- 资源类型
     * videoTime -- 视频时长
     * yearAndMonthVal -- 年以及月
     */

    private String ctime;
    /**
     * dayVal and yearAndMonthVal are not computed from ctime here, so grouping items by month or
     * day relies entirely on the values that were set.
     */
    private String dayVal;
    private String feederName;
    private String resUrl;
    private String serverOrderId;
    private String thumbUrl;
    /**
     * type is free text, and nothing ties thumbUrl or videoTime to it, so either may be null
     * whatever the type.
     */
    private String type;
    /**
     * videoTime is a duration kept as text; parse it and handle null before comparing or adding
     * durations.
     */
    private String videoTime;
    private String yearAndMonthVal;

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setDayVal(String dayVal) {
        this.dayVal = dayVal;
    }

    public String getDayVal() {
        return dayVal;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setServerOrderId(String serverOrderId) {
        this.serverOrderId = serverOrderId;
    }

    public String getServerOrderId() {
        return serverOrderId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setYearAndMonthVal(String yearAndMonthVal) {
        this.yearAndMonthVal = yearAndMonthVal;
    }

    public String getYearAndMonthVal() {
        return yearAndMonthVal;
    }

}

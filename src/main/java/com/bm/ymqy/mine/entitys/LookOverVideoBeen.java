/*
 * Carries nine String values for one video entry, each stored and returned as given through a
 * plain setter and getter; every field reads null until its setter is called.
 */
package com.bm.ymqy.mine.entitys;

public class LookOverVideoBeen {

    /**
     * Kept as a raw string like every time value here; nothing parses or formats it, so callers
     * must do any date handling themselves.
     */
    private String ctime;
    /**
     * dayVal and yearAndMonthVal are stored apart from ctime and nothing derives one from another,
     * so they agree only if whoever sets them keeps them in step.
     */
    private String dayVal;
    private String feederName;
    private String resUrl;
    private String serverOrderId;
    private String thumbUrl;
    private String type;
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

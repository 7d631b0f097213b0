/*
 * Holds one timeline step for ApplyRecordDetailAdapter: state text, a time string whose spaces
 * become line breaks, and the isEnd code choosing the row styling.
 */
package com.bm.ymqy.mine.adapters;

public class ApplyRecordDetailBean {


    int isEnd;
    String time;
    String state;
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }

    public int getIsEnd() {
        return isEnd;
    }
    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }


}

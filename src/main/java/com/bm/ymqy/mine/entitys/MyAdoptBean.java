/*
 * Holds an appointNum string, a nowDay string, a fieldName string and a list of AppointBean
 * entries, each through a plain setter and getter.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class MyAdoptBean {

    /**
     * appointNum is text and is not computed from appointList, so it can differ from that list's
     * size.
     */
    private String appointNum;
    private String nowDay;
    private List<AppointBean> appointList;
    private String fieldName;

    public void setAppointList(List<AppointBean> appointList) {
        this.appointList = appointList;
    }

    public List<AppointBean> getAppointList() {
        return appointList;
    }

    public void setAppointNum(String appointNum) {
        this.appointNum = appointNum;
    }

    public String getAppointNum() {
        return appointNum;
    }

    public void setNowDay(String nowDay) {
        this.nowDay = nowDay;
    }

    public String getNowDay() {
        return nowDay;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}

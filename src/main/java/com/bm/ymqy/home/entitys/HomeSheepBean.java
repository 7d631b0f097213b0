/*
 * Holds an appointment count, a current-day value and a list of appointment entries, each stored
 * exactly as set with no parsing or checks. The nested AppointListBean carries one entry's name,
 * order id and sheep id.
 */
package com.bm.ymqy.home.entitys;

import java.util.List;

public class HomeSheepBean {

    /**
     * Kept as text; callers that need a number must parse it.
     */
    private String appointNum;
    private String nowDay;
    private List<AppointListBean> appointList;

    public String getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(String appointNum) {
        this.appointNum = appointNum;
    }

    public String getNowDay() {
        return nowDay;
    }

    public void setNowDay(String nowDay) {
        this.nowDay = nowDay;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it are seen by every holder.
     * Returns null until setAppointList is called.
     */
    public List<AppointListBean> getAppointList() {
        return appointList;
    }

    public void setAppointList(List<AppointListBean> appointList) {
        this.appointList = appointList;
    }

    public static class AppointListBean {

        private String appointName;
        private String appointOrderId;
        private String appointSheepId;

        public String getAppointName() {
            return appointName;
        }

        public void setAppointName(String appointName) {
            this.appointName = appointName;
        }

        public String getAppointOrderId() {
            return appointOrderId;
        }

        public void setAppointOrderId(String appointOrderId) {
            this.appointOrderId = appointOrderId;
        }

        public String getAppointSheepId() {
            return appointSheepId;
        }

        public void setAppointSheepId(String appointSheepId) {
            this.appointSheepId = appointSheepId;
        }
    }
}

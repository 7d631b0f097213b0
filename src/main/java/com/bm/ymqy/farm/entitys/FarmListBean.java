/*
 * Holds the list of adopted sheep for the farm screen. Each entry has a name, an id and a picture
 * URL.
 */
package com.bm.ymqy.farm.entitys;

import java.util.List;

/**
 * @describe <我的牧场羊只列表> 实体类 (homepage/mc/selectAppointListByType)
 */
public class FarmListBean {

    /**
     * Null until setAppointList is called, so callers must check before iterating.
     */
    private List<AppointListBean> appointList;

    public void setAppointList(List<AppointListBean> appointList) {
        this.appointList = appointList;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<AppointListBean> getAppointList() {
        return appointList;
    }

    /**
     * appoint_sheep_id keeps the server's underscore key.
     */
    public static class AppointListBean {

        private String appointName;
        private String appoint_sheep_id;
        private String imgUrl;

        public void setAppointName(String appointName) {
            this.appointName = appointName;
        }
        public String getAppointName() {
            return appointName;
        }

        public void setAppoint_sheep_id(String appoint_sheep_id) {
            this.appoint_sheep_id = appoint_sheep_id;
        }
        public String getAppoint_sheep_id() {
            return appoint_sheep_id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
        public String getImgUrl() {
            return imgUrl;
        }
    }
}

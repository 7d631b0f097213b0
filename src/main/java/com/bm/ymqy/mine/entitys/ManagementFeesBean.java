/*
 * Holds a fee list of ManagementFeesListBean rows plus an image string and a lateFee string, each
 * through a plain setter and getter.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class ManagementFeesBean {

    private String imgUrl;
    /**
     * A string, so any sum with the feeList amounts needs parsing first.
     */
    private String lateFee;
    private List<ManagementFeesListBean> feeList;

    public void setFeeList(List<ManagementFeesListBean> feeList) {
        this.feeList = feeList;
    }

    public List<ManagementFeesListBean> getFeeList() {
        return feeList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getLateFee() {
        return lateFee;
    }

}

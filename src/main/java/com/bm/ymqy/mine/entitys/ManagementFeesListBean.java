/*
 * Pairs one manageFee string with one manageTime string through plain setters and getters, with no
 * parsing or checks, both null until set.
 */
package com.bm.ymqy.mine.entitys;

public class ManagementFeesListBean {

    private String manageFee;
    private String manageTime;

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public String getManageFee() {
        return manageFee;
    }

    public void setManageTime(String manageTime) {
        this.manageTime = manageTime;
    }

    public String getManageTime() {
        return manageTime;
    }

}

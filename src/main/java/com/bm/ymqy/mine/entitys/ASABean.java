/*
 * Groups one order's id and time with the AsaGood entries of that order, through plain getters and
 * setters.
 */
package com.bm.ymqy.mine.entitys;

import java.util.ArrayList;

/**
 * @describe <售后申请订单> 实体类
 * Built in code only (AfterSaleApplyFragment).
 */
public class ASABean {

    private String orderId;
    private String time;
    /**
     * Null until setOrderGoods runs; the getter returns the stored list itself, so edits made
     * through it change this bean.
     */
    private ArrayList<AsaGood> orderGoods;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public String getTime() {
        return time;
    }

    public void setOrderGoods(ArrayList<AsaGood> orderGoods) {
        this.orderGoods = orderGoods;
    }
    public ArrayList<AsaGood> getOrderGoods() {
        return orderGoods;
    }
}

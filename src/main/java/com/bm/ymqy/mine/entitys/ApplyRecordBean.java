/*
 * Bundles one order's id and time with its ApplyRecordGoodBean entries, through plain getters and
 * setters.
 */
package com.bm.ymqy.mine.entitys;

import java.util.ArrayList;

/**
 * @describe <申请记录> 实体类
 * Built in code only (ApplyRecordFragment).
 */
public class ApplyRecordBean {

    private String orderId;
    private String time;
    /**
     * Null until setGoods runs; getGoods returns the stored list itself, so edits made through it
     * change this record.
     */
    private ArrayList<ApplyRecordGoodBean> goods;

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

    public void setGoods(ArrayList<ApplyRecordGoodBean> goods) {
        this.goods = goods;
    }
    public ArrayList<ApplyRecordGoodBean> getGoods() {
        return goods;
    }
}

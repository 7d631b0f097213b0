/*
 * Gathers one order's detail into a single object: an OrderAddressBean, an OrderInfoBean, a list
 * of OrderGoodsInfoBean lines, plus logistics text and two long time values. Setters store the
 * given objects by reference and getters return them unchanged, with no checks between the parts.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class OrderDetailBean {

    /**
     * completion is a String like most fields here, so any numeric or status meaning must be
     * parsed by callers.
     */
    private String completion;
    /**
     * endTime and nowTime are longs that default to 0, while every String and object field
     * defaults to null; nothing here compares the two times or fixes their unit.
     */
    private long endTime;
    private String logisticsName;
    private String logisticsTime;
    private String logisticsTypeName;
    private long nowTime;
    private OrderAddressBean orderAddress;
    private OrderInfoBean orderInfo;
    /**
     * Holds the caller's list itself, so edits to that list after setOrderSkuList are visible
     * through getOrderSkuList.
     */
    private List<OrderGoodsInfoBean> orderSkuList;
    private String waitSendTimt;

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public String getCompletion() {
        return completion;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTypeName(String logisticsTypeName) {
        this.logisticsTypeName = logisticsTypeName;
    }

    public String getLogisticsTypeName() {
        return logisticsTypeName;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setOrderAddress(OrderAddressBean orderAddress) {
        this.orderAddress = orderAddress;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderSkuList(List<OrderGoodsInfoBean> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }

    public List<OrderGoodsInfoBean> getOrderSkuList() {
        return orderSkuList;
    }

    public void setWaitSendTimt(String waitSendTimt) {
        this.waitSendTimt = waitSendTimt;
    }

    public String getWaitSendTimt() {
        return waitSendTimt;
    }
}

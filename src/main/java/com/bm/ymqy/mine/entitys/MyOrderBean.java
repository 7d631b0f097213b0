/*
 * Carries one order's id, number, status, paid flag, real total, its OrderGood rows and an
 * OrderBean from the farm entities package, each through a plain setter and getter with no checks
 * between them.
 */
package com.bm.ymqy.mine.entitys;

import com.bm.ymqy.farm.entitys.OrderBean;

import java.util.List;

public class MyOrderBean {

    /**
     * isPaid is a String rather than a boolean, so callers test it by text comparison and must
     * allow for null.
     */
    private String isPaid;
    private String orderId;
    private String orderNum;
    private String orderStatus;
    /**
     * Typed as com.bm.ymqy.farm.entitys.OrderBean, so this class depends on that package; it stays
     * null until setPayObj runs.
     */
    private OrderBean payObj;
    /**
     * totalAmountReal is a string and is not computed from orderSkuList here.
     */
    private String totalAmountReal;
    private List<OrderGood> orderSkuList;

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderSkuList(List<OrderGood> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }

    public List<OrderGood> getOrderSkuList() {
        return orderSkuList;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setPayObj(OrderBean payObj) {
        this.payObj = payObj;
    }

    public OrderBean getPayObj() {
        return payObj;
    }

    public void setTotalAmountReal(String totalAmountReal) {
        this.totalAmountReal = totalAmountReal;
    }

    public String getTotalAmountReal() {
        return totalAmountReal;
    }

}

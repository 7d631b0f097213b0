/*
 * Plain holder for the detail of one adoption order. Every field has a matching getter and setter
 * with no checks. All values except payInfo are strings, so prices, weight, counts and times must
 * be parsed by whoever uses them. payInfo nests an OrderBean from the farm package.
 */
package com.bm.ymqy.mine.entitys;

import com.bm.ymqy.farm.entitys.OrderBean;

/**
 * @describe <订单详情> 实体类
 */
public class AdoptOrderDetailBean {
    private String appointNum ;
    private String appointOrderId ;
    private String classifyAge ;
    private String classifyName ;
    /**
     * ctime and ctimeVal are separate fields kept side by side, and nothing here converts one into
     * the other; the same holds for payTime and ptimeVal.
     */
    private String ctime ;
    private String ctimeVal ;
    private String imgUrl ;
    private String orderNum ;
    private String orderStatus ;
    /**
     * Price fields such as packSumPrice, payPrice, refundPrice and totolPrice are strings, so a
     * value like "12.50" stays text until parsed; no sum is computed in this class.
     */
    private String packSumPrice ;
    /**
     * Nested object, null until setPayInfo is called; getPayInfo returns that same reference, so
     * changes made through it show in this bean.
     */
    private OrderBean payInfo ;
    private String payName ;           //支付方式：0.未支付 1.支付宝 2.微信 3 零钱
    private String payPrice ;
    private String payTime ;
    /**
     * Stored as given; no link between payType and payName is enforced here.
     */
    private String payType ;
    private String ptimeVal ;
    private String refundPrice ;
    /**
     * statusName is kept apart from orderStatus, so the two can disagree if only one is set.
     */
    private String statusName ;
    /**
     * The spelling totolPrice is part of the accessor names getTotolPrice and setTotolPrice, so a
     * rename has to change the field and both accessors together.
     */
    private String totolPrice ;
    private String weight ;

    public void setAppointNum(String appointNum) {
        this.appointNum = appointNum;
    }
    public String getAppointNum() {
        return appointNum;
    }

    public void setAppointOrderId(String appointOrderId) {
        this.appointOrderId = appointOrderId;
    }
    public String getAppointOrderId() {
        return appointOrderId;
    }

    public void setClassifyAge(String classifyAge) {
        this.classifyAge = classifyAge;
    }
    public String getClassifyAge() {
        return classifyAge;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
    public String getClassifyName() {
        return classifyName;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getCtime() {
        return ctime;
    }

    public void setCtimeVal(String ctimeVal) {
        this.ctimeVal = ctimeVal;
    }
    public String getCtimeVal() {
        return ctimeVal;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setPackSumPrice(String packSumPrice) {
        this.packSumPrice = packSumPrice;
    }
    public String getPackSumPrice() {
        return packSumPrice;
    }

    public void setPayInfo(OrderBean payInfo) {
        this.payInfo = payInfo;
    }
    public OrderBean getPayInfo() {
        return payInfo;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
    public String getPayName() {
        return payName;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
    public String getPayPrice() {
        return payPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    public String getPayTime() {
        return payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getPayType() {
        return payType;
    }

    public void setPtimeVal(String ptimeVal) {
        this.ptimeVal = ptimeVal;
    }
    public String getPtimeVal() {
        return ptimeVal;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }
    public String getRefundPrice() {
        return refundPrice;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
    public String getStatusName() {
        return statusName;
    }

    public void setTotolPrice(String totolPrice) {
        this.totolPrice = totolPrice;
    }
    public String getTotolPrice() {
        return totolPrice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }

}

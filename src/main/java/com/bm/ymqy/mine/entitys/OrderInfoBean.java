/*
 * Holds an order's header data as thirty fields with plain getters and setters: every field but
 * payObj is a String, and payObj is an OrderBean from the farm package. OrderDetailBean carries
 * one of these beside the address and goods list. Fields are declared both at the top and at the
 * bottom of the class, which Java allows since methods may use fields declared later; none has an
 * initializer, so all start as null.
 */
package com.bm.ymqy.mine.entitys;

import com.bm.ymqy.farm.entitys.OrderBean;

public class OrderInfoBean {

    private String logisticsNum;
    private String buyerId;
    /**
     * totalAmountBase, totalAmountReal and totalSendFee are separate strings and nothing here
     * computes one from another, so a caller adding base "100.00" and fee "8.00" must parse both
     * to get 108.00.
     */
    private String totalAmountBase;
    private String cancelTime;
    /**
     * addressdetailbusi is all lower case, unlike addressDetailBusi in OrderAddressBean, so its
     * accessors are getAddressdetailbusi and setAddressdetailbusi and the two types share no
     * accessor name for it.
     */
    private String addressdetailbusi;
    private String finishTime;
    /**
     * Likewise username here has getUsername and setUsername, while OrderAddressBean uses
     * getUserName and setUserName.
     */
    private String username;
    private String mtime;
    private String orderNum;
    private String commentTime;
    private String totalAmountReal;
    private String isDel;
    private String orderComment;
    /**
     * The time fields, such as ctime, mtime, cancelTime, finishTime and paymentTime, are Strings
     * with no format checked here.
     */
    private String ctime;
    private String phone;
    private String totalSendFee;
    /**
     * orderStatus, orderType, buyType and the isDel, isInvoice and isPaid flags are all text, so
     * callers compare them as strings and must handle null for unset values.
     */
    private String orderStatus;
    private String orderId;


    public void setAddressdetailbusi(String addressdetailbusi) {
        this.addressdetailbusi = addressdetailbusi;
    }

    public String getAddressdetailbusi() {
        return addressdetailbusi;
    }


    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getBuyType() {
        return buyType;
    }


    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }


    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFinishTime() {
        return finishTime;
    }


    /**
     * goodsTotalNum is a String, so it is not tied to the size of any goods list and must be
     * parsed for arithmetic.
     */
    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    private String goodsTotalNum;

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getIsDel() {
        return isDel;
    }


    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getMtime() {
        return mtime;
    }

    /**
     * operatorId and buyerId are separate strings, and nothing here checks either against the
     * other.
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    public String getOrderComment() {
        return orderComment;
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

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Stores the OrderBean reference itself, so changes made to that object later are seen through
     * getPayObj.
     */
    public void setPayObj(OrderBean payObj) {
        this.payObj = payObj;
    }

    public OrderBean getPayObj() {
        return payObj;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPredictionTime(String predictionTime) {
        this.predictionTime = predictionTime;
    }

    public String getPredictionTime() {
        return predictionTime;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setTotalAmountBase(String totalAmountBase) {
        this.totalAmountBase = totalAmountBase;
    }

    public String getTotalAmountBase() {
        return totalAmountBase;
    }

    public void setTotalAmountReal(String totalAmountReal) {
        this.totalAmountReal = totalAmountReal;
    }

    public String getTotalAmountReal() {
        return totalAmountReal;
    }

    public void setTotalSendFee(String totalSendFee) {
        this.totalSendFee = totalSendFee;
    }

    public String getTotalSendFee() {
        return totalSendFee;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * These fields back accessors defined above; declaring them here changes nothing in how those
     * accessors work.
     */
    private String buyType;


    private String isInvoice;
    private String isPaid;
    private String operatorId;


    private String orderType;


    private OrderBean payObj;


    private String paymentTime;


    private String predictionTime;
    private String receiveAddressId;
    private String receiveTime;
    private String sendTime;
}

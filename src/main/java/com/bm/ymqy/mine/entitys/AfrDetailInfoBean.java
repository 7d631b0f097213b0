/*
 * Flat holder for the full record of one refund order, the refundOrder part of AfrDetailBean. It
 * covers the original purchase (buyMoney, buyTime, buyType), the refund request (reason, content,
 * type, status, user), the return shipment, and a reply with its title. Every field is a string
 * with a plain getter and setter, so money and times stay as text until a caller parses them.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <退款单详细信息> 实体类
 */
public class AfrDetailInfoBean {
    /**
     * buyMoney is text, so a value such as "99.00" must be parsed before any arithmetic; nothing
     * here checks that it holds a number.
     */
    private String buyMoney ;
    private String buyTime ;
    private String buyType ;
    private String ctime ;
    private String linkPhone ;
    private String orderId ;
    private String orderNum ;
    /**
     * refundAddress and refundAddressId are set independently; nothing here looks the text up from
     * the id.
     */
    private String refundAddress ;
    private String refundAddressId ;
    private String refundContent ;
    private String refundOrderId ;
    private String refundOrderNum ;
    private String refundReason ;
    /**
     * The three return-shipment fields belong together but can each be set alone, so any of them
     * may be null while the others hold values.
     */
    private String refundSendCompany ;      //物流公司
    private String refundSendNum ;          //物流单号
    private String refundSendPrice ;        //运费
    /**
     * refundStatus holds the raw code; the readable name lives in AfrDetailBean's
     * refundStatusName, not here.
     */
    private String refundStatus ;
    /**
     * Held as text, so choosing between the two kinds means comparing strings such as "2"; a value
     * outside 1 and 2 is stored without complaint.
     */
    private String refundType ;             //退款类型：1.仅退款 2.退货退款
    /**
     * refundUserId and refundUserName are stored apart, so the name is not looked up from the id
     * here.
     */
    private String refundUserId ;
    private String refundUserName ;
    /**
     * reply and replyTitle start null and change only through their setters.
     */
    private String reply;
    private String replyTitle;
    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTitle() {
        return replyTitle;
    }

    public void setReplyTitle(String replyTitle) {
        this.replyTitle = replyTitle;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }
    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }
    public String getBuyType() {
        return buyType;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getCtime() {
        return ctime;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
    public String getLinkPhone() {
        return linkPhone;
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

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }
    public String getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddressId(String refundAddressId) {
        this.refundAddressId = refundAddressId;
    }
    public String getRefundAddressId() {
        return refundAddressId;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }
    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }
    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderNum(String refundOrderNum) {
        this.refundOrderNum = refundOrderNum;
    }
    public String getRefundOrderNum() {
        return refundOrderNum;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundSendCompany(String refundSendCompany) {
        this.refundSendCompany = refundSendCompany;
    }
    public String getRefundSendCompany() {
        return refundSendCompany;
    }

    public void setRefundSendNum(String refundSendNum) {
        this.refundSendNum = refundSendNum;
    }
    public String getRefundSendNum() {
        return refundSendNum;
    }

    public void setRefundSendPrice(String refundSendPrice) {
        this.refundSendPrice = refundSendPrice;
    }
    public String getRefundSendPrice() {
        return refundSendPrice;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
    public String getRefundType() {
        return refundType;
    }

    public void setRefundUserId(String refundUserId) {
        this.refundUserId = refundUserId;
    }
    public String getRefundUserId() {
        return refundUserId;
    }

    public void setRefundUserName(String refundUserName) {
        this.refundUserName = refundUserName;
    }
    public String getRefundUserName() {
        return refundUserName;
    }

}

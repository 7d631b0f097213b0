/*
 * Holds the full detail of one service order: identifiers, seller and complaint phone, timestamps
 * paired with relative-time texts, payment flag and method, fee and refund amount, status code and
 * text, and completion details. Every value is a plain string stored as set. No setter validates
 * its value or links it to the others, so related fields can disagree.
 */
package com.bm.ymqy.mine.entitys;

public class IncrementOrderDetailBean {

    /**
     * complainPhone --  投诉电话
     * ctime --  创建时间
     * ctimeVal --  创建时间与当前时间差值
     * finishMsg --  完成简述
     * finishTime --  完成时间
     * isPay --  是否支付
     * orderNum --  订单编号
     * payTime --  支付时间
     * payType --  支付方式
     * ptimeVal --  支付时间与当前时间差值
     * refundPrice --  退款价格
     * sellerName --  商家
     * serverOrderId --  服务订单ID
     * serverPrice --  订单费用
     * serverStatus --  服务状态
     * statusName --  订单服务状态描述
     * tradeNum --  交易编号
     * typeName --  订单服务类型描述
     */

    private String complainPhone;
    /**
     * ctime and ctimeVal, like payTime and ptimeVal, come in raw and relative-text pairs that the
     * bean never derives from each other, so each half must be set on its own.
     */
    private String ctime;
    private String ctimeVal;
    private String finishMsg;
    private String finishTime;
    /**
     * isPay is a string, not a boolean, so a caller testing it must compare text and treat null
     * explicitly.
     */
    private String isPay;
    /**
     * orderNum and tradeNum are separate identifier strings, and neither is derived from
     * serverOrderId.
     */
    private String orderNum;
    private String payTime;
    private String payType;
    private String ptimeVal;
    /**
     * refundPrice and serverPrice are independent text amounts. No rule here keeps the refund at
     * or below the fee, and both must be parsed before any arithmetic.
     */
    private String refundPrice;
    private String sellerName;
    private String serverOrderId;
    private String serverPrice;
    /**
     * serverStatus holds the status code and statusName holds its text; the bean does not keep
     * them in step.
     */
    private String serverStatus;
    private String statusName;
    private String tradeNum;
    private String typeName;

    public void setComplainPhone(String complainPhone) {
        this.complainPhone = complainPhone;
    }

    public String getComplainPhone() {
        return complainPhone;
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

    public void setFinishMsg(String finishMsg) {
        this.finishMsg = finishMsg;
    }

    public String getFinishMsg() {
        return finishMsg;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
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

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setServerOrderId(String serverOrderId) {
        this.serverOrderId = serverOrderId;
    }

    public String getServerOrderId() {
        return serverOrderId;
    }

    public void setServerPrice(String serverPrice) {
        this.serverPrice = serverPrice;
    }

    public String getServerPrice() {
        return serverPrice;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

}

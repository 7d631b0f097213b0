/*
 * One refund order entry in a list, the element type of AfrListBean's dataList. It pairs the
 * refund's own id and number with those of the order it refers to. Its goods sit in
 * refundOrderSkuList as AfrGoodBean entries, and all accessors store and return values unchanged.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe <退款单> 实体类
 */
public class AfrBean {
    private String orderId ;
    private String orderNum ;
    private String refundOrderId ;
    private String refundOrderNum ;
    /**
     * The list reference is stored as passed and returned as is. It stays null until set, so a
     * refund with an empty list and one whose list was never set look different.
     */
    private List<AfrGoodBean> refundOrderSkuList ;
    /**
     * refundStatus and refundStatusName are set independently, so nothing keeps the name in line
     * with the code.
     */
    private String refundStatus ;
    private String refundStatusName ;
    private String refundType ;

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

    public void setRefundOrderSkuList(List<AfrGoodBean> refundOrderSkuList) {
        this.refundOrderSkuList = refundOrderSkuList;
    }
    public List<AfrGoodBean> getRefundOrderSkuList() {
        return refundOrderSkuList;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }
    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
    public String getRefundType() {
        return refundType;
    }
}

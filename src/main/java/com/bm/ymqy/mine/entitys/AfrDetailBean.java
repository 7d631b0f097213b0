/*
 * Detail of one refund: refundOrder holds the AfrDetailInfoBean fields, refundOrderSkuList holds
 * the goods as AfrDetailGoodBean entries, and refundStatusName holds the status text.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * @describe <退款单详情> 实体类
 */
public class AfrDetailBean {
    private AfrDetailInfoBean refundOrder ;
    /**
     * Both references are null until their setters run, and the getters hand back the stored
     * objects themselves.
     */
    private List<AfrDetailGoodBean> refundOrderSkuList;
    /*状态信息*/
    private String refundStatusName;

    public void setRefundOrder(AfrDetailInfoBean refundOrder) {
        this.refundOrder = refundOrder;
    }
    public AfrDetailInfoBean getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrderSkuList(List<AfrDetailGoodBean> refundOrderSkuList) {
        this.refundOrderSkuList = refundOrderSkuList;
    }
    public List<AfrDetailGoodBean> getRefundOrderSkuList() {
        return refundOrderSkuList;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    /*状态信息*/
    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }
}

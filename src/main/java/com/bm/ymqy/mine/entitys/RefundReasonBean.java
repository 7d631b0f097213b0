/*
 * Pairs a refund reason's text with its id as two Strings, set and read through plain accessors
 * with no checks; both are null until set.
 */
package com.bm.ymqy.mine.entitys;

public class RefundReasonBean {

    private String reasonContent;
    private String refundReasonId;

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }
}

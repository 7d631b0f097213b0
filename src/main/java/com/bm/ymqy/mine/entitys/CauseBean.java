/*
 * Holds one refund reason as a pair of strings, its text and its id, which are set and read
 * through plain accessors with no validation.
 */
package com.bm.ymqy.mine.entitys;

public class CauseBean {

    /**
     * cause --  原因
     * refundReasonId --  退款原因ID
     */

    private String cause;
    private String refundReasonId;

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getCause() {
        return cause;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }
}

/*
 * Holds one coupon entry as four String fields with plain getters and setters and no logic;
 * NotUsedCardListBean collects these in its dataList.
 */
package com.bm.ymqy.mine.entitys;

public class NotUsedCardBean {

    private String couponId;
    private String couponType;
    /**
     * Both counts are Strings, so callers must parse them before any arithmetic, and each stays
     * null until its setter runs.
     */
    private String useCount;
    private String noUseCount;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getNoUseCount() {
        return noUseCount;
    }

    public void setNoUseCount(String noUseCount) {
        this.noUseCount = noUseCount;
    }
}

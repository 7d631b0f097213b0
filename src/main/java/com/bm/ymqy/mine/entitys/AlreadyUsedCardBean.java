/*
 * One coupon entry with its id, type and use count, the element type of AlreadyUsedCardListBean's
 * dataList.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe  <已使用的代金券、优惠券数量> 实体类
 */
public class AlreadyUsedCardBean {
    private String couponId ;
    private String couponType ;       //类型：1.代金券  2.优惠券
    /**
     * useCount is text, so a count such as "3" needs parsing before arithmetic.
     */
    private String useCount ;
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

}

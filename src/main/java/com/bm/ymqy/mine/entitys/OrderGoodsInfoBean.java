/*
 * Holds one goods line of an order as sixteen String fields with plain accessors; OrderDetailBean
 * keeps a list of these as its orderSkuList. Its field names match OrderGood one for one, yet the
 * two types are unrelated, so converting between them needs a field-by-field copy.
 */
package com.bm.ymqy.mine.entitys;

public class OrderGoodsInfoBean {

    /**
     * All fields start as null and no setter checks its input, so empty strings, nulls and
     * non-numeric prices pass through unchanged.
     */
    private String skuImgUrl;
    private String skuItem;
    private String totalAmount;
    private String goodsId;
    private String skuId;
    private String skuPrice;
    private String goodsName;
    private String buyCount;
    private String ctime;
    private String goodsEarlyorseckillId;
    private String goodsSkuType;
    private String isEvaluate;
    private String isRefund;

    /**
     * buyCount is a String and must be parsed before arithmetic; for example "3" with skuPrice
     * "4.00" gives 12.00, which nothing here compares to totalAmount.
     */
    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }


    public void setGoodsEarlyorseckillId(String goodsEarlyorseckillId) {
        this.goodsEarlyorseckillId = goodsEarlyorseckillId;
    }

    public String getGoodsEarlyorseckillId() {
        return goodsEarlyorseckillId;
    }

    public void setGoodsSkuType(String goodsSkuType) {
        this.goodsSkuType = goodsSkuType;
    }

    public String getGoodsSkuType() {
        return goodsSkuType;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Declared after the methods that use it, which Java allows; with no initializer, orderId,
     * osId and sendTime start as null like the fields above.
     */
    private String orderId;

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public String getOsId() {
        return osId;
    }

    private String osId;

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    private String sendTime;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public String getSkuImgUrl() {
        return skuImgUrl;
    }

    public void setSkuItem(String skuItem) {
        this.skuItem = skuItem;
    }

    public String getSkuItem() {
        return skuItem;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * isRefund, like isEvaluate, is a flag held as text and tested by string comparison.
     */
    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }
}

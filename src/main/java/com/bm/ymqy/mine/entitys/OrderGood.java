/*
 * Holds one ordered goods line as sixteen String fields with plain getters and setters. It has the
 * same sixteen field names as OrderGoodsInfoBean, but neither class extends the other, so moving
 * data between them means copying each field by hand.
 */
package com.bm.ymqy.mine.entitys;

public class OrderGood {

    /**
     * Every field, counts and prices included, is a String that starts as null; nothing here
     * parses, checks or links them.
     */
    private String buyCount;
    private String ctime;
    /**
     * goodsEarlyorseckillId and goodsSkuType are stored as given, with no link to goodsId or skuId
     * checked here.
     */
    private String goodsEarlyorseckillId;
    private String goodsId;
    private String goodsName;
    private String goodsSkuType;
    /**
     * isEvaluate and isRefund are flags kept as text, so callers test them by string comparison
     * rather than as booleans.
     */
    private String isEvaluate;
    private String osId;
    private String sendTime;
    private String skuId;
    private String skuImgUrl;
    private String skuItem;
    /**
     * Because skuPrice, buyCount and totalAmount are separate strings, nothing keeps totalAmount
     * equal to their product; a caller checking it must parse each, so "9.50" and "2" give 19.00
     * to compare against totalAmount.
     */
    private String skuPrice;
    private String totalAmount;
    private String isRefund;
    private String orderId;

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

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getIsRefund() {
        return isRefund;
    }

    /**
     * orderId is a String like OrderInfoBean's orderId, so matching a line to an order is a string
     * comparison.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public String getOsId() {
        return osId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTime() {
        return sendTime;
    }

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
}

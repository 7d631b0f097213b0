/*
 * One goods line of a refund order, the element type of AfrBean's refundOrderSkuList. It links a
 * sku (skuId, skuItem, skuImgUrl) and its goods to the refund through refundOrderId, with count,
 * price and sumprice held as text.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <订单详情商品信息> 实体类
 */
public class AfrGoodBean {
    /**
     * count is a string here, unlike the int count of the paging beans, so it must be parsed
     * before any arithmetic.
     */
    private String count;
    private String goodsId ;
    private String goodsName ;
    private String price ;
    private String refundOrderId ;
    /**
     * rsId and rsState are plain strings, stored and returned unchanged.
     */
    private String rsId ;
    private String rsState ;
    private String skuId ;
    private String skuImgUrl ;
    private String skuItem ;
    /**
     * sumprice is stored as given and not derived here. With count "2" and price "10", it reads
     * "20" only if it was supplied that way.
     */
    private String sumprice ;

    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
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

    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }
    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }
    public String getRsId() {
        return rsId;
    }

    public void setRsState(String rsState) {
        this.rsState = rsState;
    }
    public String getRsState() {
        return rsState;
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

    public void setSumprice(String sumprice) {
        this.sumprice = sumprice;
    }
    public String getSumprice() {
        return sumprice;
    }

}

/*
 * Holds one collected goods entry: collection id, goods name, description, price, type, image,
 * trade volume and sku id. All values are strings, set and read through plain accessors.
 */
package com.bm.ymqy.mine.entitys;

public class GoodInfoBean {

    /**
     * collectId --  收藏ID
     * goodsName --  商品名称
     * goodsItem --  商品描述
     * goodsPrice --  商品价格
     * goodsType --  商品类型
     * imgUrl --  商品图片
     * payNum --  商品交易量
     * skuId --  skuId
     */

    private String collectId;
    private String goodsItem;
    private String goodsName;
    /**
     * goodsPrice and payNum are numbers held as text; nothing here parses them, so sorting or
     * summing them needs an explicit conversion that handles null.
     */
    private String goodsPrice;
    private String goodsType;
    private String imgUrl;
    private String payNum;
    /**
     * collectId and skuId are independent strings; changing one never affects the other.
     */
    private String skuId;

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsItem(String goodsItem) {
        this.goodsItem = goodsItem;
    }

    public String getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setPayNum(String payNum) { this.payNum = payNum; }

    public String getPayNum() { return payNum; }

    public void setSkuId(String skuId) { this.skuId = skuId; }

    public String getSkuId() { return skuId; }

}

/*
 * Data holder for one settlement: an address, the express and money amounts as strings, and a list
 * of goods entries, each carrying a count, sku id, name, price, image address and further string
 * attributes. Every accessor just reads or writes its field with no checks, so values come out
 * exactly as a JSON mapper or caller put them in.
 */
package com.bm.ymqy.shop.entitys;

import com.bm.ymqy.mine.entitys.AddressBeen;

import java.util.List;

/**
 * Settlement data of goods/busi/goSettlement, handed to WriteOrderActivity as the JSON extra
 * "str". address has the keys of an address entry (mine.entitys.AddressBeen) and stays null when
 * the user has none.
 */
public class CheckOrderBean {

    private AddressBeen address;
    /**
     * express and money are Strings, so any sum or comparison means parsing them first; an absent
     * key leaves them null.
     */
    private String express;
    private String money;
    /**
     * Null when the key is missing, not an empty list, so a loop over getGoodsList must check for
     * null first.
     */
    private List<GoodsListBean> goodsList;

    public AddressBeen getAddress() {
        return address;
    }

    public void setAddress(AddressBeen address) {
        this.address = address;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static nested, so a mapper can create entries without a CheckOrderBean instance.
     */
    public static class GoodsListBean {

        /**
         * goodsCount and skuId are ints, so a missing value reads as 0 rather than null, while
         * goodsSellPrice stays a String.
         */
        private int goodsCount;
        private String goodsEarlyorseckillId;
        private String goodsName;
        private String goodsSellPrice;
        private int skuId;
        private String skuImgUrl;
        private String skuType;
        private String strItem;

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsEarlyorseckillId() {
            return goodsEarlyorseckillId;
        }

        public void setGoodsEarlyorseckillId(String goodsEarlyorseckillId) {
            this.goodsEarlyorseckillId = goodsEarlyorseckillId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSellPrice() {
            return goodsSellPrice;
        }

        public void setGoodsSellPrice(String goodsSellPrice) {
            this.goodsSellPrice = goodsSellPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuImgUrl() {
            return skuImgUrl;
        }

        public void setSkuImgUrl(String skuImgUrl) {
            this.skuImgUrl = skuImgUrl;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getStrItem() {
            return strItem;
        }

        public void setStrItem(String strItem) {
            this.strItem = strItem;
        }
    }
}

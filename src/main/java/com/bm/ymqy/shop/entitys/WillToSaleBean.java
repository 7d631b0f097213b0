/*
 * Bundles two independent lists, image entries with a link and priced goods entries, in a plain
 * data holder with getters and setters. The setters store the passed list reference without
 * copying, and both lists stay null until set.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

public class WillToSaleBean {
    private List<EarlyImgListBean> earlyImgList;
    private List<YushouBean> yushou;

    public List<EarlyImgListBean> getEarlyImgList() {
        return earlyImgList;
    }

    public void setEarlyImgList(List<EarlyImgListBean> earlyImgList) {
        this.earlyImgList = earlyImgList;
    }

    public List<YushouBean> getYushou() {
        return yushou;
    }

    public void setYushou(List<YushouBean> yushou) {
        this.yushou = yushou;
    }

    /**
     * One image entry: an image URL string and a link string, neither checked for format.
     */
    public static class EarlyImgListBean {
        private String earlyImgUrl;
        private String earlyLink;

        public String getEarlyImgUrl() {
            return earlyImgUrl;
        }

        public void setEarlyImgUrl(String earlyImgUrl) {
            this.earlyImgUrl = earlyImgUrl;
        }

        public String getEarlyLink() {
            return earlyLink;
        }

        public void setEarlyLink(String earlyLink) {
            this.earlyLink = earlyLink;
        }
    }

    /**
     * One goods entry; unlike GoodsTypeListBean.GoodsListBean its prices are doubles, so they can
     * be used in arithmetic directly but carry binary floating-point error, for example 0.1 cannot
     * be held exactly.
     */
    public static class YushouBean {
        private int goodsBrandId;
        private String goodsIcon;
        private int goodsId;
        /**
         * goodsMarketPrice and goodsSellPrice default to 0.0 when unset, and nothing here orders
         * or compares the two.
         */
        private double goodsMarketPrice;
        private String goodsName;
        private double goodsSellPrice;
        /**
         * skuId defaults to 0 when unset, like the other int ids in this class.
         */
        private int skuId;

        public int getGoodsBrandId() {
            return goodsBrandId;
        }

        public void setGoodsBrandId(int goodsBrandId) {
            this.goodsBrandId = goodsBrandId;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public double getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public void setGoodsMarketPrice(double goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsSellPrice() {
            return goodsSellPrice;
        }

        public void setGoodsSellPrice(double goodsSellPrice) {
            this.goodsSellPrice = goodsSellPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}

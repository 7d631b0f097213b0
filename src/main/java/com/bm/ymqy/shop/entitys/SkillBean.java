/*
 * Models the flash-sale strip reply: a list of discounted goods plus three server timestamps.
 * Because nowTime comes from the server, subtracting it from endTime gives the remaining time
 * independent of the device clock. For example, endTime 1,000,000 and nowTime 940,000 leave 60,000
 * ms, which is one minute.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

/**
 * Reply of homepage/busi/miaosha (flash sale strip): times are epoch milliseconds.
 */
public class SkillBean {

    private List<DataBean> data;
    /**
     * End of the running sale. It is 0 if the reply omits it, which makes endTime - nowTime
     * negative.
     */
    private long endTime;
    /**
     * Start of the following sale. The gap nextStartTime - nowTime is how long until it opens.
     */
    private long nextStartTime;
    /**
     * Server clock at the moment of the reply, used as the reference point for both other times.
     */
    private long nowTime;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(long nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public static class DataBean {

        private String goodsIcon;
        private String goodsName;
        private String goodsSellPrice;
        /**
         * Price during the sale, beside the regular goodsSellPrice. Both are text, so comparing
         * them requires parsing.
         */
        private String seckillPrice;
        /**
         * Goods id; it is 0 when missing, because int fields default to zero.
         */
        private int skuId;

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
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

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}

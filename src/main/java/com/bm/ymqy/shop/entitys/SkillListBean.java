/*
 * Models the flash-sale list page reply in three parts: banner pictures, the sale sessions to show
 * as tabs, and the goods of the one session that was asked for. The two timestamps share the
 * server clock, so endTime - nowTime is the remaining time of that session in milliseconds. For
 * example, 7,200,000 minus 3,600,000 leaves 3,600,000, which is one hour. Numeric goods values
 * other than skuId arrive as text and must be parsed by their readers.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

/**
 * Reply of goods/busi/seckillList: banner pictures, sessions (showList) and the goods of the
 * asked session. Times are epoch milliseconds. In SeckillSkuListBean ratio, goodsMarketPrice and
 * skuSaleCount are text that SkillItemAdapter parses.
 */
public class SkillListBean {

    /**
     * End of the asked session. It is 0 when absent, which yields a negative remaining time.
     */
    private long endTime;
    private List<ImgListBean> imgList;
    /**
     * Server time at reply, to be used instead of the device clock for countdowns.
     */
    private long nowTime;
    /**
     * Goods of the single session the request named, not of every session in showList.
     */
    private List<SeckillSkuListBean> seckillSkuList;
    /**
     * One entry per session, each with a state label, time text and seckillShow value.
     */
    private List<ShowListBean> showList;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public List<SeckillSkuListBean> getSeckillSkuList() {
        return seckillSkuList;
    }

    public void setSeckillSkuList(List<SeckillSkuListBean> seckillSkuList) {
        this.seckillSkuList = seckillSkuList;
    }

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    /**
     * A banner picture for the page, holding only its URL.
     */
    public static class ImgListBean {

        private String seckillUrl;

        public String getSeckillUrl() {
            return seckillUrl;
        }

        public void setSeckillUrl(String seckillUrl) {
            this.seckillUrl = seckillUrl;
        }
    }

    /**
     * name is the session state: "抢购中", "即将开始" or ended.
     */
    public static class ShowListBean {

        private String name;
        /**
         * Int value from the reply whose meaning is not stated in this class. It is 0 when
         * missing.
         */
        private int seckillShow;
        /**
         * Session time as display text, not a timestamp, so it cannot be used in countdown
         * arithmetic.
         */
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSeckillShow() {
            return seckillShow;
        }

        public void setSeckillShow(int seckillShow) {
            this.seckillShow = seckillShow;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class SeckillSkuListBean {

        private String goodsIcon;
        private String goodsMarketPrice;
        private String goodsName;
        private String goodsSellPrice;
        /**
         * Text that must be parsed to a number before use. A null or non-numeric value makes that
         * parsing throw.
         */
        private String ratio;
        private int skuId;
        /**
         * Free text about the SKU, shown as received.
         */
        private String skuItem;
        /**
         * Sold count as text. It must be parsed, like ratio, before any arithmetic.
         */
        private String skuSaleCount;

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
        }

        public String getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public void setGoodsMarketPrice(String goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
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

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuItem() {
            return skuItem;
        }

        public void setSkuItem(String skuItem) {
            this.skuItem = skuItem;
        }

        public String getSkuSaleCount() {
            return skuSaleCount;
        }

        public void setSkuSaleCount(String skuSaleCount) {
            this.skuSaleCount = skuSaleCount;
        }
    }
}

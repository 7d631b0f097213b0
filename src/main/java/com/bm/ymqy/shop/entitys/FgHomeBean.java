/*
 * Models the shop home page reply as one root object whose four parts feed separate screen
 * sections: banners, categories, one picture-block holder and pre-sale goods. The picture-block
 * holder nests three lists, one of which is a list of rows. Two of its element types reuse
 * TuijianimgBean's fields by subclassing, so changing TuijianimgBean changes all three shapes.
 * Goods are referred to by integer ids (innerLinkId, skuId), while prices travel as text.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

/**
 * Reply of homepage/busi/syInfo (shop home page): banner (lunbo), category strip (fenlei),
 * picture blocks (imgList) and pre-sale goods (yushou). Lists stay null when absent.
 */
public class FgHomeBean {

    private List<FenleiBean> fenlei;
    /**
     * A single object, not a list, because it only groups the three picture lists below.
     */
    private ImgListBean imgList;
    private List<LunboBean> lunbo;
    /**
     * Pre-sale goods shown by id, name, icon and price.
     */
    private List<YushouBean> yushou;

    public List<FenleiBean> getFenlei() {
        return fenlei;
    }

    public void setFenlei(List<FenleiBean> fenlei) {
        this.fenlei = fenlei;
    }

    public ImgListBean getImgList() {
        return imgList;
    }

    public void setImgList(ImgListBean imgList) {
        this.imgList = imgList;
    }

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    public void setLunbo(List<LunboBean> lunbo) {
        this.lunbo = lunbo;
    }

    public List<YushouBean> getYushou() {
        return yushou;
    }

    public void setYushou(List<YushouBean> yushou) {
        this.yushou = yushou;
    }

    /**
     * Banner ad: innerLinkId is the goods skuId to open, outLinkUrl a web page.
     */
    public static class LunboBean {

        private String advertResourceUrl;
        private String advertTitle;
        /**
         * An int, so a reply without this key leaves 0 here rather than null. Code must treat 0 as
         * "no goods link" or it will open an id that does not exist.
         */
        private int innerLinkId;
        /**
         * Text link used instead of innerLinkId when the banner points to a web page; it is null
         * if absent.
         */
        private String outLinkUrl;

        public String getAdvertResourceUrl() {
            return advertResourceUrl;
        }

        public void setAdvertResourceUrl(String advertResourceUrl) {
            this.advertResourceUrl = advertResourceUrl;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public void setAdvertTitle(String advertTitle) {
            this.advertTitle = advertTitle;
        }

        public int getInnerLinkId() {
            return innerLinkId;
        }

        public void setInnerLinkId(int innerLinkId) {
            this.innerLinkId = innerLinkId;
        }

        public String getOutLinkUrl() {
            return outLinkUrl;
        }

        public void setOutLinkUrl(String outLinkUrl) {
            this.outLinkUrl = outLinkUrl;
        }
    }

    /**
     * One category tile: an icon URL and the label shown beneath it.
     */
    public static class FenleiBean {

        private String iconUrl;
        private String typeName;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * tuijianimg is a list of rows of five pictures each.
     */
    public static class ImgListBean {

        /**
         * The outer list holds rows and the inner list holds the pictures of one row. For example,
         * ten pictures arrive as two inner lists of five, and each row is read with
         * get(row).get(col).
         */
        private List<List<TuijianimgBean>> tuijianimg;
        /**
         * These elements have the same two fields as TuijianimgBean through the subclass below,
         * but are kept as a flat list rather than rows.
         */
        private List<YouzhijingxuanimgBean> youzhijingxuanimg;
        /**
         * Also a flat list of TuijianimgBean-shaped entries, one per picture.
         */
        private List<YushouimgBean> yushouimg;

        public List<List<TuijianimgBean>> getTuijianimg() {
            return tuijianimg;
        }

        public void setTuijianimg(List<List<TuijianimgBean>> tuijianimg) {
            this.tuijianimg = tuijianimg;
        }

        public List<YouzhijingxuanimgBean> getYouzhijingxuanimg() {
            return youzhijingxuanimg;
        }

        public void setYouzhijingxuanimg(List<YouzhijingxuanimgBean> youzhijingxuanimg) {
            this.youzhijingxuanimg = youzhijingxuanimg;
        }

        public List<YushouimgBean> getYushouimg() {
            return yushouimg;
        }

        public void setYushouimg(List<YushouimgBean> yushouimg) {
            this.yushouimg = yushouimg;
        }

        /**
         * Base shape for all three picture lists: a picture URL and the goods id it opens.
         */
        public static class TuijianimgBean {

            private String advertResourceUrl;
            /**
             * Defaults to 0 when the key is missing, like LunboBean.innerLinkId.
             */
            private int innerLinkId;

            public String getAdvertResourceUrl() {
                return advertResourceUrl;
            }

            public void setAdvertResourceUrl(String advertResourceUrl) {
                this.advertResourceUrl = advertResourceUrl;
            }

            public int getInnerLinkId() {
                return innerLinkId;
            }

            public void setInnerLinkId(int innerLinkId) {
                this.innerLinkId = innerLinkId;
            }
        }

        /** Same fields as TuijianimgBean: an advert picture and the goods it links to. */
        public static class YouzhijingxuanimgBean extends TuijianimgBean {
        }

        /** Same fields as TuijianimgBean: an advert picture and the goods it links to. */
        public static class YushouimgBean extends TuijianimgBean {
        }
    }

    /**
     * One pre-sale goods card; skuId is the key for opening the goods.
     */
    public static class YushouBean {

        private String goodsIcon;
        private String goodsName;
        /**
         * Price as text, so any sums or comparisons need it parsed first. A null or non-numeric
         * value will fail that parsing.
         */
        private String goodsSellPrice;
        /**
         * Int id; it is 0 when the reply omits it.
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

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}

/*
 * Describes one goods category: its icon, a recommendation image with its link, its id and name,
 * the goods listed under it, its image records and an isCheck selection flag. GoodsListBean holds
 * one goods entry and TypeImgListBean one image record of the category; both are plain getter and
 * setter holders. Nothing in this file is Parcelable, and the list getters return the stored lists
 * without copying.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

public class GoodsTypeBean {
    private String iconUrl;

    /**
     * The accessor pair for the selection flag is isCheck and setCheck, declared ahead of the
     * field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts false; within this class only setCheck changes it.
     */
    private boolean isCheck;
    private String recIconLink;
    private String recIconUrl;
    private int typeId;
    private String typeName;
    /**
     * Both lists stay null until set, and changes made through the returned lists change this
     * bean.
     */
    private List<GoodsListBean> goodsList;
    private List<TypeImgListBean> typeImgList;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRecIconLink() {
        return recIconLink;
    }

    public void setRecIconLink(String recIconLink) {
        this.recIconLink = recIconLink;
    }

    public String getRecIconUrl() {
        return recIconUrl;
    }

    public void setRecIconUrl(String recIconUrl) {
        this.recIconUrl = recIconUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<TypeImgListBean> getTypeImgList() {
        return typeImgList;
    }

    public void setTypeImgList(List<TypeImgListBean> typeImgList) {
        this.typeImgList = typeImgList;
    }

    /**
     * One goods entry in a category. Prices are Strings, while count, skuId and xiaoliang are
     * ints. GoodsDetailBean.GoodsinfoBean keeps a field of the same name xiaoliang as a String, so
     * a value moved between the two needs conversion.
     */
    public static class GoodsListBean {
        private int count;
        private String goodsIcon;
        private int goodsId;
        private String goodsMarketPrice;
        private String goodsName;
        private String goodsSellPrice;
        /**
         * A String rather than a boolean, so any test on it compares text.
         */
        private String seckillIsMain;
        private int skuId;
        private String skuItem;
        private int xiaoliang;
        /**
         * Declared last, with its accessors placed first in the class.
         */
        private String goodsTypeIcon;

        public String getGoodsTypeIcon() {
            return goodsTypeIcon;
        }

        public void setGoodsTypeIcon(String goodsTypeIcon) {
            this.goodsTypeIcon = goodsTypeIcon;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public String getSeckillIsMain() {
            return seckillIsMain;
        }

        public void setSeckillIsMain(String seckillIsMain) {
            this.seckillIsMain = seckillIsMain;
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

        public int getXiaoliang() {
            return xiaoliang;
        }

        public void setXiaoliang(int xiaoliang) {
            this.xiaoliang = xiaoliang;
        }
    }

    /**
     * One image record of a category. ctime is a long; isDel and typeUrlType are kept as Strings,
     * not booleans or enums.
     */
    public static class TypeImgListBean {
        private long ctime;
        private String isDel;
        /**
         * Shares its name with the outer typeId, but it is set separately through this record's
         * setTypeId.
         */
        private int typeId;
        private String typeLink;
        private String typeUrl;
        private int typeUrlId;
        private String typeUrlType;

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public int getTypeUrlId() {
            return typeUrlId;
        }

        public void setTypeUrlId(int typeUrlId) {
            this.typeUrlId = typeUrlId;
        }

        public String getTypeUrlType() {
            return typeUrlType;
        }

        public void setTypeUrlType(String typeUrlType) {
            this.typeUrlType = typeUrlType;
        }

        public String getTypeLink() {
            return typeLink;
        }

        public void setTypeLink(String typeLink) {
            this.typeLink = typeLink;
        }
    }
}

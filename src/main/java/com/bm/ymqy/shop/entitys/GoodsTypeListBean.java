/*
 * Groups three independent lists, goods entries, type images and type names, in one data holder
 * whose nested static classes each carry the fields of one list entry. Every member is a plain
 * field with a getter and setter, and no method validates, copies or derives anything. The setters
 * store the given list reference as is, so later changes to that list show through the getter.
 * Lists stay null and numeric fields stay zero until a setter runs, and nothing here relates the
 * typeId values of the image and name entries, which is left to callers.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

/**
 * Top-level holder; its three lists are unrelated in code, so each may be null or differ in length
 * on its own.
 */
public class GoodsTypeListBean {
    private List<GoodsListBean> goodsList;
    private List<TypeImgListBean> typeImgList;
    private List<TypeNameListBean> typeNameList;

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

    public List<TypeNameListBean> getTypeNameList() {
        return typeNameList;
    }

    public void setTypeNameList(List<TypeNameListBean> typeNameList) {
        this.typeNameList = typeNameList;
    }

    /**
     * One named type entry with an icon and a second icon plus link; all three text fields are
     * free strings with no format check.
     */
    public static class TypeNameListBean {
        private String iconUrl;
        private String recIconLink;
        private String recIconUrl;
        /**
         * typeId is an int and reads 0 when never set, which callers cannot tell apart from a real
         * id of 0.
         */
        private int typeId;
        private String typeName;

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
    }

    /**
     * One image entry for a type, carrying both a typeId and a separate typeUrlId.
     */
    public static class TypeImgListBean {
        /**
         * ctime is stored as a long with no unit check or conversion applied here.
         */
        private long ctime;
        /**
         * isDel is kept as a String rather than a boolean, so callers must compare its text.
         */
        private String isDel;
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

        public String getTypeLink() {
            return typeLink;
        }

        public void setTypeLink(String typeLink) {
            this.typeLink = typeLink;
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
    }

    /**
     * One goods entry; its prices and xiaoliang are Strings, so any arithmetic needs a parse by
     * the caller, unlike the double prices in WillToSaleBean.YushouBean.
     */
    public static class GoodsListBean {
        /**
         * count is an int that defaults to 0 when never set.
         */
        private int count;
        private String goodsIcon;
        private int goodsId;
        private String goodsMarketPrice;
        private String goodsName;
        private String goodsSellPrice;
        private String goodsTypeIcon;
        /**
         * skuId and goodsId are separate ints; nothing here requires that the sku belong to the
         * goods id stored with it.
         */
        private int skuId;
        private String skuImgUrl;
        private String skuItem;
        private String xiaoliang;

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

        public String getGoodsTypeIcon() {
            return goodsTypeIcon;
        }

        public void setGoodsTypeIcon(String goodsTypeIcon) {
            this.goodsTypeIcon = goodsTypeIcon;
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

        public String getSkuItem() {
            return skuItem;
        }

        public void setSkuItem(String skuItem) {
            this.skuItem = skuItem;
        }

        public String getXiaoliang() {
            return xiaoliang;
        }

        public void setXiaoliang(String xiaoliang) {
            this.xiaoliang = xiaoliang;
        }
    }
}

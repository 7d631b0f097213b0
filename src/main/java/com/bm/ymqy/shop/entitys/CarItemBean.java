/*
 * Holds a cart listing: CarItemBean wraps a list of CartListBean rows, and each row carries one
 * SKU line with its count, price text, selection flag and timing fields. CartListBean can be
 * written to an Android Parcel. writeToParcel writes eight fields, and the Parcel constructor,
 * which CREATOR calls, reads them back in the same order. goodsEarlyorseckillId, goodsId,
 * goodsSkuType, isOutTime, isOut, activeLastTime, limitNum and skuType are not written, so they
 * come back as null, 0 or false after a round trip.
 */
package com.bm.ymqy.shop.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarItemBean {
    /**
     * Null until setCartList is called; the getter returns this same list, so a caller that
     * changes it changes this bean.
     */
    private List<CartListBean> cartList;

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    public static class CartListBean implements Parcelable {
        private int cartId;
        private int goodsCount;
        private String goodsName;
        private String goodsSellPrice;
        private int skuId;
        private String skuImgUrl;
        private String strItem;
        /**
         * Selection state; it travels through the Parcel as a single byte.
         */
        private boolean isCheck;

        public String getGoodsEarlyorseckillId() {
            return goodsEarlyorseckillId;
        }

        public void setGoodsEarlyorseckillId(String goodsEarlyorseckillId) {
            this.goodsEarlyorseckillId = goodsEarlyorseckillId;
        }

        private String goodsEarlyorseckillId;
        private int goodsId;
        private int goodsSkuType;
        // 过期时间戳格式
        private String isOutTime;
        /**
         * Public, with no accessor, and outside the Parcel, so it reads back as false after a
         * round trip.
         */
        public boolean isOut;// 用于判断是否还满足时间条件
        /**
         * Has no getter or setter in this class and is not written to the Parcel.
         */
        private long activeLastTime;// 活动剩余时间

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsSkuType() {
            return goodsSkuType;
        }

        public void setGoodsSkuType(int goodsSkuType) {
            this.goodsSkuType = goodsSkuType;
        }

        public String getIsOutTime() {
            return isOutTime;
        }

        public void setIsOutTime(String isOutTime) {
            this.isOutTime = isOutTime;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        /**
         * Declared after its accessors; like the timing fields above, it is left out of the Parcel
         * and reads back as 0.
         */
        private int limitNum;// 限购数量

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        private String skuType;

        /**
         * Reads values in exactly the order writeToParcel writes them. A field added on one side
         * and not the other, or at a different position, makes every later read take the wrong
         * slot.
         */
        protected CartListBean(Parcel in) {
            cartId = in.readInt();
            goodsCount = in.readInt();
            goodsName = in.readString();
            goodsSellPrice = in.readString();
            skuId = in.readInt();
            skuImgUrl = in.readString();
            strItem = in.readString();
            // Any nonzero byte counts as checked, which matches the 1 or 0 written by
            // writeToParcel.
            isCheck = in.readByte() != 0;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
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

        public String getStrItem() {
            return strItem;
        }

        public void setStrItem(String strItem) {
            this.strItem = strItem;
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes cartId, goodsCount, goodsName, goodsSellPrice, skuId, skuImgUrl, strItem and
            // isCheck, in that order and nothing else.
            dest.writeInt(cartId);
            dest.writeInt(goodsCount);
            dest.writeString(goodsName);
            dest.writeString(goodsSellPrice);
            dest.writeInt(skuId);
            dest.writeString(skuImgUrl);
            dest.writeString(strItem);
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }

        /**
         * Lets Parcel readers rebuild rows: createFromParcel goes through the Parcel constructor,
         * and newArray returns an array of nulls of the given size.
         */
        public static final Creator<CartListBean> CREATOR = new Creator<CartListBean>() {
            @Override
            public CartListBean createFromParcel(Parcel in) {
                return new CartListBean(in);
            }

            @Override
            public CartListBean[] newArray(int size) {
                return new CartListBean[size];
            }
        };
    }
}

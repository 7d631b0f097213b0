/*
 * Holds the detail of one goods item: its timing values, shipping text, an int flag, a review
 * count, and nested beans for the main goods record, one sample comment, the image gallery, the
 * SKU choices and the parameter rows. The outer class is Parcelable, but writeToParcel and the
 * Parcel constructor move only its eleven scalar fields. goodsinfo, oneComment, img, listitem and
 * paramItem come back null after a Parcel round trip. None of the nested classes is Parcelable;
 * each is a plain getter and setter holder.
 */
package com.bm.ymqy.shop.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailBean implements Parcelable {
    /**
     * The five time values here, including nowTime, are held as long and all travel through the
     * Parcel; this class does no arithmetic on them.
     */
    private long NextStartTime;
    private int SKUtype;
    private long earlySellEndTime;
    private long earlySellStartTime;
    private long endTime;
    /**
     * express, haoping and itemName use writeString, which keeps a null value across the Parcel.
     */
    private String express;
    /**
     * Not written to the Parcel, so it is null in a bean rebuilt from one.
     */
    private GoodsinfoBean goodsinfo;
    private String haoping;
    /**
     * Kept as an int rather than a boolean and carried through the Parcel with writeInt.
     */
    private int isSC;
    private String itemName;
    private long nowTime;
    /**
     * Not part of the Parcel.
     */
    private OneCommentBean oneComment;
    private int zongping;
    /**
     * The three lists are left out of the Parcel, so a bean rebuilt from one has null lists, and
     * code reading them must handle null.
     */
    private List<ImgBean> img;
    private List<ListitemBean> listitem;
    private List<ParamItemBean> paramItem;

    /**
     * Reads NextStartTime, SKUtype, earlySellEndTime, earlySellStartTime, endTime, express,
     * haoping, isSC, itemName, nowTime and zongping in this order, the same order writeToParcel
     * writes them. A change to one side must be matched on the other, or every later value shifts.
     */
    protected GoodsDetailBean(Parcel in) {
        NextStartTime = in.readLong();
        SKUtype = in.readInt();
        earlySellEndTime = in.readLong();
        earlySellStartTime = in.readLong();
        endTime = in.readLong();
        express = in.readString();
        haoping = in.readString();
        isSC = in.readInt();
        itemName = in.readString();
        nowTime = in.readLong();
        zongping = in.readInt();
    }

    public long getNextStartTime() {
        return NextStartTime;
    }

    public void setNextStartTime(long NextStartTime) {
        this.NextStartTime = NextStartTime;
    }

    public int getSKUtype() {
        return SKUtype;
    }

    public void setSKUtype(int SKUtype) {
        this.SKUtype = SKUtype;
    }

    public long getEarlySellEndTime() {
        return earlySellEndTime;
    }

    public void setEarlySellEndTime(long earlySellEndTime) {
        this.earlySellEndTime = earlySellEndTime;
    }

    public long getEarlySellStartTime() {
        return earlySellStartTime;
    }

    public void setEarlySellStartTime(long earlySellStartTime) {
        this.earlySellStartTime = earlySellStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    /**
     * Null when this bean came from a Parcel.
     */
    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public String getHaoping() {
        return haoping;
    }

    public void setHaoping(String haoping) {
        this.haoping = haoping;
    }

    public int getIsSC() {
        return isSC;
    }

    public void setIsSC(int isSC) {
        this.isSC = isSC;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public OneCommentBean getOneComment() {
        return oneComment;
    }

    public void setOneComment(OneCommentBean oneComment) {
        this.oneComment = oneComment;
    }

    public int getZongping() {
        return zongping;
    }

    public void setZongping(int zongping) {
        this.zongping = zongping;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this bean.
     */
    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    public List<ParamItemBean> getParamItem() {
        return paramItem;
    }

    public void setParamItem(List<ParamItemBean> paramItem) {
        this.paramItem = paramItem;
    }

    @Override
    public int describeContents() {
        // Zero, because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor. Each long takes eight bytes and each int four, so
        // changing a writeLong to writeInt without changing the matching read breaks the layout
        // for every later field.
        dest.writeLong(NextStartTime);
        dest.writeInt(SKUtype);
        dest.writeLong(earlySellEndTime);
        dest.writeLong(earlySellStartTime);
        dest.writeLong(endTime);
        dest.writeString(express);
        dest.writeString(haoping);
        dest.writeInt(isSC);
        dest.writeString(itemName);
        dest.writeLong(nowTime);
        dest.writeInt(zongping);
    }

    /**
     * Static CREATOR required by Parcelable; createFromParcel delegates to the Parcel constructor,
     * and newArray gives an array of nulls.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel in) {
            return new GoodsDetailBean(in);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    /**
     * Main goods record. Prices, stock and sales count are Strings, so any arithmetic on them
     * needs parsing first, while goodsId, goodsStyleId and goodsTypeId are ints.
     */
    public static class GoodsinfoBean {
        private String activityStatus;
        private String detailsUrl;
        private String goodsCode;
        private String goodsIcon;
        private int goodsId;
        private String goodsMarketPrice;
        private String goodsName;
        private String goodsNum;
        private String goodsSellPrice;
        private int goodsStyleId;
        private String goodsSummary;
        private int goodsTypeId;
        private String goodsEarlyorseckillId;
        private String xiaoliang;
        /**
         * List of strings; null until set and returned without copying.
         */
        private List<String> ensureStatus;

        public String getGoodsEarlyorseckillId() {
            return goodsEarlyorseckillId;
        }

        public void setGoodsEarlyorseckillId(String goodsEarlyorseckillId) {
            this.goodsEarlyorseckillId = goodsEarlyorseckillId;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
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

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsSellPrice() {
            return goodsSellPrice;
        }

        public void setGoodsSellPrice(String goodsSellPrice) {
            this.goodsSellPrice = goodsSellPrice;
        }

        public int getGoodsStyleId() {
            return goodsStyleId;
        }

        public void setGoodsStyleId(int goodsStyleId) {
            this.goodsStyleId = goodsStyleId;
        }

        public String getGoodsSummary() {
            return goodsSummary;
        }

        public void setGoodsSummary(String goodsSummary) {
            this.goodsSummary = goodsSummary;
        }

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public void setGoodsTypeId(int goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public String getXiaoliang() {
            return xiaoliang;
        }

        public void setXiaoliang(String xiaoliang) {
            this.xiaoliang = xiaoliang;
        }

        public List<String> getEnsureStatus() {
            return ensureStatus;
        }

        public void setEnsureStatus(List<String> ensureStatus) {
            this.ensureStatus = ensureStatus;
        }
    }

    /**
     * One comment record with its author, rating and order references. ctime is a long while
     * payTime is a String, so the two times arrive in different forms.
     */
    public static class OneCommentBean {
        private int becommentGoodsId;
        private String commentStatus;
        private int commentUserId;
        private long ctime;
        private int goodsCommentId;
        private String goodsContent;
        private int goodsStar;
        private String nickName;
        private int orderId;
        private String payTime;
        private String userHeadImg;
        /**
         * Attached items of the comment; null when never set.
         */
        private List<CommentImgListBean> commentImgList;

        public int getBecommentGoodsId() {
            return becommentGoodsId;
        }

        public void setBecommentGoodsId(int becommentGoodsId) {
            this.becommentGoodsId = becommentGoodsId;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public int getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(int commentUserId) {
            this.commentUserId = commentUserId;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public int getGoodsCommentId() {
            return goodsCommentId;
        }

        public void setGoodsCommentId(int goodsCommentId) {
            this.goodsCommentId = goodsCommentId;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public int getGoodsStar() {
            return goodsStar;
        }

        public void setGoodsStar(int goodsStar) {
            this.goodsStar = goodsStar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public List<CommentImgListBean> getCommentImgList() {
            return commentImgList;
        }

        public void setCommentImgList(List<CommentImgListBean> commentImgList) {
            this.commentImgList = commentImgList;
        }

        /**
         * One attached item of a comment; commentUrlType is kept as a String next to the URL.
         */
        public static class CommentImgListBean {
            private int commentId;
            private String commentUrl;
            private int commentUrlId;
            private String commentUrlType;

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getCommentUrl() {
                return commentUrl;
            }

            public void setCommentUrl(String commentUrl) {
                this.commentUrl = commentUrl;
            }

            public int getCommentUrlId() {
                return commentUrlId;
            }

            public void setCommentUrlId(int commentUrlId) {
                this.commentUrlId = commentUrlId;
            }

            public String getCommentUrlType() {
                return commentUrlType;
            }

            public void setCommentUrlType(String commentUrlType) {
                this.commentUrlType = commentUrlType;
            }
        }
    }

    /**
     * One gallery entry holding only an image address.
     */
    public static class ImgBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * One SKU choice with its id, image, label text and price text. isDefault is a String, not a
     * boolean, so any check against it compares text.
     */
    public static class ListitemBean {
        private int skuId;
        private String skuImgUrl;
        private String skuItem;
        private String skuprice;
        private String isDefault;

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

        public String getSkuprice() {
            return skuprice;
        }

        public void setSkuprice(String skuprice) {
            this.skuprice = skuprice;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }

    /**
     * One parameter row as a pair of strings; the accessor names keep the underscores of the
     * fields.
     */
    public static class ParamItemBean {
        private String item_name;
        private String param_name;

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getParam_name() {
            return param_name;
        }

        public void setParam_name(String param_name) {
            this.param_name = param_name;
        }
    }
}

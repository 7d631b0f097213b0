/*
 * Holds one goods review from the server reply, together with its attached pictures as a nested
 * list of URL holders. It has plain getters and setters only and checks nothing, so object fields
 * start as null and goodsStar as 0 until a setter runs.
 */
package com.bm.ymqy.shop.entitys;

import java.util.List;

/**
 * One goods review of goods/busi/commentList. ctime is epoch milliseconds sent as text (the
 * adapter parses it with Long.parseLong); goodsStar is the 0-5 star count.
 */
public class CommentsBean {

    /**
     * A null or non-digit value here makes Long.parseLong throw NumberFormatException, so any
     * reader of this text must be ready for that.
     */
    private String ctime;
    private String goodsContent;
    /**
     * Kept as an int with no range check, so values outside 0-5 pass through unchanged.
     */
    private int goodsStar;
    private String nickName;
    private String userHeadImg;
    /**
     * Each entry carries one picture URL. The list stays null until setCommentImgList runs.
     */
    private List<CommentImgListBean> commentImgList;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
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
     * Wrapper for a single review picture; it carries only the URL.
     */
    public static class CommentImgListBean {

        private String commentUrl;

        public String getCommentUrl() {
            return commentUrl;
        }

        public void setCommentUrl(String commentUrl) {
            this.commentUrl = commentUrl;
        }
    }
}

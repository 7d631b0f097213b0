/*
 * Holds one post of the circle list as plain fields, each with a getter and a setter: the poster's
 * name, picture and time, the text, the picture list, the counts and flags, and the comments.
 * Nothing is checked or converted. Every field stays null until it is set, and the lists are kept
 * as the very objects passed in.
 */
package com.bm.ymqy.social.entitys;

import java.util.ArrayList;

/**
 * desc:游牧圈 one post of circle/mc/circleList. clickNum and commentNum are numbers sent as text
 * (the screen parses and rewrites them); isClick "0" = liked by me, isMine "0" = my own post.
 */
public class NomadicCircleBean {

    private String circleId;
    private String clickNum;
    /**
     * getCommentList() hands back this same list, so changes made through it show in the post.
     */
    private ArrayList<CommentBean> commentList;
    private String commentNum;
    private String cricleContent;
    private String headImgUrl;
    /**
     * Picture strings, stored and returned by reference like commentList.
     */
    private ArrayList<String> imgList;
    /**
     * Both flags are text, so compare them as strings, e.g. "0".equals(getIsClick()), which also
     * gives false rather than an exception while the field is null.
     */
    private String isClick;
    private String isMine;
    private String pubNickName;
    private String pubTime;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public ArrayList<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getCricleContent() {
        return cricleContent;
    }

    public void setCricleContent(String cricleContent) {
        this.cricleContent = cricleContent;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }
}

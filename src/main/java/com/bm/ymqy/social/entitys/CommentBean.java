/*
 * Holds one comment on a circle post. NomadicCirclePresenter.comment parses the server response
 * into this type with JsonUtil.getModel and passes it to the view's commentok callback, together
 * with the row position. Getters and setters are its only behaviour, so the object keeps no
 * invariants of its own.
 */
package com.bm.ymqy.social.entitys;

/**
 * desc:评论
 */

public class CommentBean {

    /**
     * beCommentName : string
     * beCommentUserId : int
     * circleCommentId : int
     * circleId : int
     * commentContent : string
     * commentName : string
     * commentType : string
     * commentUserId : string
     * ctime : string
     * isDel : string
     */

    private String beCommentName;//	被评论人姓名
    /**
     * The two user IDs differ in type: beCommentUserId is an int while commentUserId is a String,
     * so code that compares them must convert one side first.
     */
    private int beCommentUserId;//	被评论人ID
    /**
     * The int fields hold 0 until they are set, so 0 cannot be told apart from a missing ID.
     */
    private int circleCommentId;//	评论ID
    private int circleId;//	圈子ID
    private String commentContent;//	评论内容
    private String commentName;//	评论人
    private String commentType;//	评论类型
    private String commentUserId;//	评论人ID
    /**
     * ctime and isDel stay raw Strings; nothing here parses them into a date or a boolean.
     */
    private String ctime;//	创建时间
    private String isDel;//	是否删除

    public String getBeCommentName() {
        return beCommentName;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public int getBeCommentUserId() {
        return beCommentUserId;
    }

    public void setBeCommentUserId(int beCommentUserId) {
        this.beCommentUserId = beCommentUserId;
    }

    public int getCircleCommentId() {
        return circleCommentId;
    }

    public void setCircleCommentId(int circleCommentId) {
        this.circleCommentId = circleCommentId;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }
}

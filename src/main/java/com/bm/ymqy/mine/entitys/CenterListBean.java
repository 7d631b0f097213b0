/*
 * Holds one message entry: its title, content, type, status, author id, entry id, reply, creation
 * time and attached image list. Every value is a string or a list of strings, set and read without
 * checks.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class CenterListBean {

    /**
     * ctime --  列表创建时间
     * ctimeVal --  时间描述
     * imgList --  词条对应的图片列表
     * leaveContent --  词条描述
     * leaveStatus --  词条状态
     * leaveTitle --  词条标题
     * leaveType --  留言类型
     * leaveUserId --  留言的用户ID
     * leaveWordId --  留言词条ID
     * replyContent --  词条回复内容
     * statusName --  回复状态描述
     */

    private String ctime;
    /**
     * ctimeVal is display text kept beside the raw ctime; nothing here derives one from the other,
     * so each must be set on its own.
     */
    private String ctimeVal;
    private String leaveContent;
    /**
     * leaveStatus holds the status code and statusName holds its descriptive text; the bean does
     * not keep the two consistent.
     */
    private String leaveStatus;
    private String leaveTitle;
    private String leaveType;
    private String leaveUserId;
    private String leaveWordId;
    /**
     * Nothing here links replyContent to leaveStatus, so it can be null whether or not the entry's
     * status says it was answered.
     */
    private String replyContent;
    private String statusName;
    /**
     * The image list is stored and returned by reference without copying, so it may be null or
     * shared with whoever set it.
     */
    private List<String> imgList;

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtimeVal(String ctimeVal) {
        this.ctimeVal = ctimeVal;
    }

    public String getCtimeVal() {
        return ctimeVal;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setLeaveContent(String leaveContent) {
        this.leaveContent = leaveContent;
    }

    public String getLeaveContent() {
        return leaveContent;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveTitle(String leaveTitle) {
        this.leaveTitle = leaveTitle;
    }

    public String getLeaveTitle() {
        return leaveTitle;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveUserId(String leaveUserId) {
        this.leaveUserId = leaveUserId;
    }

    public String getLeaveUserId() {
        return leaveUserId;
    }

    public void setLeaveWordId(String leaveWordId) {
        this.leaveWordId = leaveWordId;
    }

    public String getLeaveWordId() {
        return leaveWordId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }
}

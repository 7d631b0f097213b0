package com.bm.ymqy.mine.entitys;

/**
 * @describe <消息> 实体类 (element of MyMessageListBean.dataList)
 * msgType "1".."12" picks the target screen, typeId is the id handed to it; isRead "0" marks
 * an unread message. All values are Strings.
 */
public class MessageInfoBean {

    private String ctimeVal;
    private String imgUrl;
    private String isRead;
    private String msgTitle;
    private String msgType;
    private String typeId;

    public void setCtimeVal(String ctimeVal) {
        this.ctimeVal = ctimeVal;
    }
    public String getCtimeVal() {
        return ctimeVal;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
    public String getIsRead() {
        return isRead;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
    public String getMsgType() {
        return msgType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
    public String getTypeId() {
        return typeId;
    }
}

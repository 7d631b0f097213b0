package com.bm.ymqy.home.entitys;

import java.util.List;

/**
 * Reply of homepage/mc/selectMcMainMsg: the messages of the home ticker. msgList stays null when
 * the reply has none.
 */
public class MsgBean {

    private List<MsgListBean> msgList;

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public static class MsgListBean {

        /**
         * Weight of the message, sent as text; the home ticker parses it as an int.
         */
        private String levelType;
        private String msgContent;

        public String getLevelType() {
            return levelType;
        }

        public void setLevelType(String levelType) {
            this.levelType = levelType;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }
    }
}

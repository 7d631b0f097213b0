/*
 * Holds one entry of the service order list: creation time and its relative-time text, a
 * completion note, the order id, the fee, a status code with its text, and a type text. All values
 * are strings set and read without checks.
 */
package com.bm.ymqy.mine.entitys;

public class IncrementOrderBeen {

    /**
     * ctime --  创建时间
     * ctimeVal --  创建时间与当前时间差值
     * finishMsg --  完成简述
     * serverOrderId --  服务订单ID
     * serverPrice --  服务费用
     * serverStatus --  服务状态
     * statusName --  服务状态描述
     * typeName --  品类描述
     */

    private String ctime;
    /**
     * ctimeVal is kept separately from ctime; nothing here computes one from the other, so both
     * must be filled.
     */
    private String ctimeVal;
    private String finishMsg;
    private String serverOrderId;
    /**
     * The fee is held as text; parse it and handle null before any arithmetic.
     */
    private String serverPrice;
    /**
     * serverStatus holds the status code and statusName holds its text; setting one does not
     * update the other.
     */
    private String serverStatus;
    private String statusName;
    private String typeName;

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

    public void setFinishMsg(String finishMsg) {
        this.finishMsg = finishMsg;
    }

    public String getFinishMsg() {
        return finishMsg;
    }

    public void setServerOrderId(String serverOrderId) {
        this.serverOrderId = serverOrderId;
    }

    public String getServerOrderId() {
        return serverOrderId;
    }

    public void setServerPrice(String serverPrice) {
        this.serverPrice = serverPrice;
    }

    public String getServerPrice() {
        return serverPrice;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

}

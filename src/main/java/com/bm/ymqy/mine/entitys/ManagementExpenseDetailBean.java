/*
 * Carries eighteen String values for one fee record in detail, each through a plain setter and
 * getter that store and return the value unchanged. Nothing validates, parses or links fields, and
 * each reads null until set.
 */
package com.bm.ymqy.mine.entitys;

public class ManagementExpenseDetailBean {

    /**
     * Camel-case here, while ManagementExpenseSheepBean and MachiningSheepBean name a like-looking
     * value animal_classify_id, so their accessor names differ.
     */
    private String animalClassifyId;
    private String appointAge;
    private String appointNum;
    private String classifyName;
    private String ctime;
    private String ctimeVal;
    /**
     * feeCycle, feeNum and feePrice are strings; nothing computes with them here, so any total
     * must be parsed and computed by the caller.
     */
    private String feeCycle;
    private String feeNum;
    private String feePrice;
    /**
     * feeStatus and statusName are held separately with no mapping between them in this class.
     */
    private String feeStatus;
    private String imgUrl;
    private String payName;
    /**
     * payPrice is a separate string from feePrice; neither is derived from or checked against the
     * other.
     */
    private String payPrice;
    /**
     * payTime and ptimeVal, like ctime and ctimeVal, are independent strings; none is computed
     * from another, so they agree only if the setter caller keeps them so.
     */
    private String payTime;
    private String ptimeVal;
    /**
     * renewFeeId is kept as a String, so comparisons with it must use equals rather than ==.
     */
    private String renewFeeId;
    private String statusName;
    private String weight;

    public void setAnimalClassifyId(String animalClassifyId) {
        this.animalClassifyId = animalClassifyId;
    }

    public String getAnimalClassifyId() {
        return animalClassifyId;
    }

    public void setAppointAge(String appointAge) {
        this.appointAge = appointAge;
    }

    public String getAppointAge() {
        return appointAge;
    }

    public void setAppointNum(String appointNum) {
        this.appointNum = appointNum;
    }

    public String getAppointNum() {
        return appointNum;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyName() {
        return classifyName;
    }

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

    public void setFeeCycle(String feeCycle) {
        this.feeCycle = feeCycle;
    }

    public String getFeeCycle() {
        return feeCycle;
    }

    public void setFeeNum(String feeNum) {
        this.feeNum = feeNum;
    }

    public String getFeeNum() {
        return feeNum;
    }

    public void setFeePrice(String feePrice) {
        this.feePrice = feePrice;
    }

    public String getFeePrice() {
        return feePrice;
    }

    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPtimeVal(String ptimeVal) {
        this.ptimeVal = ptimeVal;
    }

    public String getPtimeVal() {
        return ptimeVal;
    }

    public void setRenewFeeId(String renewFeeId) {
        this.renewFeeId = renewFeeId;
    }

    public String getRenewFeeId() {
        return renewFeeId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

}

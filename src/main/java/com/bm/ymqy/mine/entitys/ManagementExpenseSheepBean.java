/*
 * Carries fifteen String values for one fee list entry, each stored and returned unchanged by its
 * own setter and getter; no method validates or derives a value, and each reads null until set.
 */
package com.bm.ymqy.mine.entitys;

public class ManagementExpenseSheepBean {

    /**
     * Keeps underscores in its name, and the accessors copy that spelling as getAnimal_classify_id
     * and setAnimal_classify_id, matching MachiningSheepBean but not the animalClassifyId of
     * ManagementExpenseDetailBean.
     */
    private String animal_classify_id;
    /**
     * appointAge, appointNum and weight are text, so numeric use needs parsing and a plan for
     * non-numeric values.
     */
    private String appointAge;
    private String appointNum;
    private String classifyName;
    private String ctime;
    /**
     * ctimeVal is stored apart from ctime; neither is derived from the other.
     */
    private String ctimeVal;
    /**
     * feePrice, refundPrice and totolPrice are independent strings; none is computed from the
     * others here.
     */
    private String feePrice;
    /**
     * feeStatus and statusName sit side by side with no mapping between them in this class.
     */
    private String feeStatus;
    private String imgUrl;
    private String refundPrice;
    /**
     * renewFeeId is also a field of ManagementExpenseDetailBean; nothing here ties the two objects
     * together beyond both holding this string.
     */
    private String renewFeeId;
    private String statusName;
    private String totolPrice;
    private String weight;
    private String recoverPhone;

    public void setAnimal_classify_id(String animal_classify_id) {
        this.animal_classify_id = animal_classify_id;
    }

    public String getAnimal_classify_id() {
        return animal_classify_id;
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

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundPrice() {
        return refundPrice;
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

    public void setTotolPrice(String totolPrice) {
        this.totolPrice = totolPrice;
    }

    public String getTotolPrice() {
        return totolPrice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public String getRecoverPhone() {
        return recoverPhone;
    }

    public void setRecoverPhone(String recoverPhone) {
        this.recoverPhone = recoverPhone;
    }

}

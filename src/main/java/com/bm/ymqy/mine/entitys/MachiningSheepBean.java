/*
 * Carries fifteen String values for one list entry, each stored and returned unchanged through its
 * own setter and getter; no method validates a value or derives one from another, and every field
 * reads null until set.
 */
package com.bm.ymqy.mine.entitys;

public class MachiningSheepBean {

    /**
     * appointAge, appointNum and weight are text, so any numeric use needs parsing first.
     */
    private String appointAge;
    private String appointNum;
    private String classifyName;
    private String ctime;
    /**
     * ctimeVal is stored apart from ctime and neither is derived from the other.
     */
    private String ctimeVal;
    private String handingId;
    private String handingPrice;
    /**
     * handingStatus and statusName are kept side by side with no mapping between them in this
     * class.
     */
    private String handingStatus;
    private String imgUrl;
    private String refundPrice;
    private String statusName;
    /**
     * handingPrice, refundPrice and totolPrice are three independent strings; none is computed
     * from the others, so a caller wanting a balance must parse and combine them itself.
     */
    private String totolPrice;
    private String weight;
    private String recoverPhone;
    /**
     * Unlike the camel-case fields, this one keeps underscores, and its accessors copy that
     * spelling as getAnimal_classify_id and setAnimal_classify_id; ManagementExpenseDetailBean
     * holds a like-named value as animalClassifyId.
     */
    private String animal_classify_id;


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

    public void setHandingId(String handingId) {
        this.handingId = handingId;
    }

    public String getHandingId() {
        return handingId;
    }

    public void setHandingPrice(String handingPrice) {
        this.handingPrice = handingPrice;
    }

    public String getHandingPrice() {
        return handingPrice;
    }

    public void setHandingStatus(String handingStatus) {
        this.handingStatus = handingStatus;
    }

    public String getHandingStatus() {
        return handingStatus;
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

/*
 * Carries twenty String values describing one order in detail, each held through its own setter
 * and getter with no validation, parsing or link between fields. Every value is returned exactly
 * as stored and reads null until set, so callers must handle missing entries before display or
 * arithmetic.
 */
package com.bm.ymqy.mine.entitys;

public class MachiningOrderDetailBean {

    /**
     * acceptName, phone and addressDetail are stored as given with no format or length check.
     */
    private String acceptName;
    private String addressDetail;
    /**
     * appointAge, appointNum and weight are strings, not numbers; callers that compare or add them
     * must parse them and handle text that is not numeric.
     */
    private String appointAge;
    private String appointNum;
    private String classifyName;
    /**
     * ctime and ctimeVal are two independent strings; neither is computed from the other, and the
     * same holds for ptimeVal.
     */
    private String ctime;
    private String ctimeVal;
    private String handingId;
    private String handingNum;
    /**
     * handingStatus and statusName are kept side by side with no mapping between them here, so
     * updating one does not change the other.
     */
    private String handingStatus;
    private String imgUrl;
    /**
     * logisticNum and sendCompany stay null until set, so a caller showing them must allow for
     * null.
     */
    private String logisticNum;
    private String payName;
    private String phone;
    private String ptimeVal;
    private String sendCompany;
    private String statusName;
    /**
     * totalPayPrice and totalPrice are separate strings; nothing here computes one from the other
     * or checks how they relate.
     */
    private String totalPayPrice;
    private String totalPrice;
    private String weight;

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressDetail() {
        return addressDetail;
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

    public void setHandingNum(String handingNum) {
        this.handingNum = handingNum;
    }

    public String getHandingNum() {
        return handingNum;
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

    public void setLogisticNum(String logisticNum) {
        this.logisticNum = logisticNum;
    }

    public String getLogisticNum() {
        return logisticNum;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayName() {
        return payName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPtimeVal(String ptimeVal) {
        this.ptimeVal = ptimeVal;
    }

    public String getPtimeVal() {
        return ptimeVal;
    }

    public void setSendCompany(String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setTotalPayPrice(String totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public String getTotalPayPrice() {
        return totalPayPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

}

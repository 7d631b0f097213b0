/*
 * Plain holder for one adopted-animal entry, the element type of AdoptOrderBean's dataList. Each
 * field is a string, except payInfo, which is an OrderBean from the farm package. All fields are
 * set and read through unchecked accessors, so numeric text such as appointNum or weight must be
 * parsed by its user.
 */
package com.bm.ymqy.mine.entitys;

import com.bm.ymqy.farm.entitys.OrderBean;

/**
 * @describe  <我的羊仔> 实体类
 */
public class AdoptSheepBean {
    /**
     * animalClassifyId and recoverPhone appear here but not in AdoptOrderDetailBean. The detail
     * class carries payName, payPrice, payTime, payType and ptimeVal, which this one lacks.
     */
    private String animalClassifyId ;
    private String appointNum ;      //领养数量
    private String appointOrderId ;  //订单号
    private String classifyAge ;
    private String classifyName;     //名称
    /**
     * ctime and ctimeVal are held as two separate strings with no conversion between them.
     */
    private String ctime ;
    private String ctimeVal;
    private String imgUrl;
    private String orderNum ;
    /**
     * The codes are kept as strings, so a test for the paid state compares text such as "3", not
     * the number 3.
     */
    private String orderStatus ;      //订单状态：1.待支付 3.已支付 4.已发货 5.已完成 6.已退款
    private String packSumPrice ;
    /**
     * Null until set; the getter returns the stored reference itself.
     */
    private OrderBean payInfo ;
    private String recoverPhone ;         //电话
    private String refundPrice ;
    /**
     * statusName is stored apart from orderStatus; nothing here derives one from the other.
     */
    private String statusName ;
    /**
     * Like the other price fields, this is kept as text; no total is computed from appointNum and
     * a unit price in this class.
     */
    private String totolPrice ;
    private String weight ;

    public void setAnimalClassifyId(String animalClassifyId) {
        this.animalClassifyId = animalClassifyId;
    }
    public String getAnimalClassifyId() {
        return animalClassifyId;
    }

    public void setAppointNum(String appointNum) {
        this.appointNum = appointNum;
    }
    public String getAppointNum() {
        return appointNum;
    }

    public void setAppointOrderId(String appointOrderId) {
        this.appointOrderId = appointOrderId;
    }
    public String getAppointOrderId() {
        return appointOrderId;
    }

    public void setClassifyAge(String classifyAge) {
        this.classifyAge = classifyAge;
    }
    public String getClassifyAge() {
        return classifyAge;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setPackSumPrice(String packSumPrice) {
        this.packSumPrice = packSumPrice;
    }
    public String getPackSumPrice() {
        return packSumPrice;
    }

    public void setPayInfo(OrderBean payInfo) {
        this.payInfo = payInfo;
    }
    public OrderBean getPayInfo() {
        return payInfo;
    }

    public void setRecoverPhone(String recoverPhone) {
        this.recoverPhone = recoverPhone;
    }
    public String getRecoverPhone() {
        return recoverPhone;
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

}

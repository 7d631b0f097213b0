/*
 * Holds one sheep's growth record: the reservation window and reservation time, breed, growth
 * stage and days, a growth description and image, sex text, picture and weight. All values are
 * strings with plain accessors and no checks.
 */
package com.bm.ymqy.mine.entitys;

public class GrowthIndexBean {

    /**
     * appointEndTime --  预定截止时间
     * appointStartTime --  预定起始时间
     * appointTime --  预定时间
     * classifyName --  品种
     * growStage --  成长阶段
     * growTime --  羊只生长天数
     * growUpDescribe --  成长描述
     * growUpImg --  成长图片
     * sexName --  羊只性别
     * sheepImgUrl --  羊图片
     * weight --  羊体重
     */

    private String appointEndTime;
    /**
     * appointStartTime and appointEndTime bound the reservation window, and appointTime sits
     * beside them. The bean checks neither their order nor their format, so a start later than the
     * end is stored exactly as given.
     */
    private String appointStartTime;
    private String appointTime;
    private String classifyName;
    private String growStage;
    /**
     * growTime and weight are numbers kept as text; convert them and check for null before any
     * arithmetic.
     */
    private String growTime;
    private String growUpDescribe;
    private String growUpImg;
    /**
     * sexName carries the sex as display text, unlike AppointBean, where the matching field is
     * called sex.
     */
    private String sexName;
    private String sheepImgUrl;
    private String weight;

    public void setAppointEndTime(String appointEndTime) {
        this.appointEndTime = appointEndTime;
    }

    public String getAppointEndTime() {
        return appointEndTime;
    }

    public void setAppointStartTime(String appointStartTime) {
        this.appointStartTime = appointStartTime;
    }

    public String getAppointStartTime() {
        return appointStartTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setGrowStage(String growStage) {
        this.growStage = growStage;
    }

    public String getGrowStage() {
        return growStage;
    }

    public void setGrowTime(String growTime) {
        this.growTime = growTime;
    }

    public String getGrowTime() {
        return growTime;
    }

    public void setGrowUpDescribe(String growUpDescribe) {
        this.growUpDescribe = growUpDescribe;
    }

    public String getGrowUpDescribe() {
        return growUpDescribe;
    }

    public void setGrowUpImg(String growUpImg) {
        this.growUpImg = growUpImg;
    }

    public String getGrowUpImg() {
        return growUpImg;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSheepImgUrl(String sheepImgUrl) {
        this.sheepImgUrl = sheepImgUrl;
    }

    public String getSheepImgUrl() {
        return sheepImgUrl;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

}

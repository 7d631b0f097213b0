package com.bm.ymqy.farm.entitys;

/**
 * One sheep class as appoint/mc/selectSheepClassifyDetail answers it: picture, name, price and the adoption terms.
 */
public class SheepClassifyDetailBean {
    private String animalClassifyId;
    private String classifyName;
    private String classifyDescribe;
    private String classifyPrice;
    private String imgUrl;
    private String classifyAge;
    private String weight;
    private String appointTime;
    private String appointRule;

    public String getAnimalClassifyId() {
        return animalClassifyId;
    }

    public void setAnimalClassifyId(String animalClassifyId) {
        this.animalClassifyId = animalClassifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyDescribe() {
        return classifyDescribe;
    }

    public void setClassifyDescribe(String classifyDescribe) {
        this.classifyDescribe = classifyDescribe;
    }

    public String getClassifyPrice() {
        return classifyPrice;
    }

    public void setClassifyPrice(String classifyPrice) {
        this.classifyPrice = classifyPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClassifyAge() {
        return classifyAge;
    }

    public void setClassifyAge(String classifyAge) {
        this.classifyAge = classifyAge;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getAppointRule() {
        return appointRule;
    }

    public void setAppointRule(String appointRule) {
        this.appointRule = appointRule;
    }
}

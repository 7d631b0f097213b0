package com.bm.ymqy.farm.entitys;

/**
 * One sheep class open for adoption, a row of appoint/mc/selectSheepClassifyList ("classifyList").
 */
public class SheepClassifyBean {
    private String animalClassifyId;
    private String classifyName;
    private String classifyDescribe;
    private String classifyPrice;
    private String imgUrl;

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
}

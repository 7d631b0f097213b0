/*
 * Holds one classify entry as six String fields with plain accessors: an id, a description, a
 * name, a price, an image link and collectId.
 */
package com.bm.ymqy.mine.entitys;

public class SheepBean {

    private String animalClassifyId;
    private String classifyDescribe;
    private String classifyName;
    /**
     * classifyPrice is a String, so it must be parsed before any arithmetic.
     */
    private String classifyPrice;
    private String imgUrl;

    /**
     * collectId's accessors come before its declaration, which Java allows; it starts as null like
     * every other field here.
     */
    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    private String collectId;
    public void setAnimalClassifyId(String animalClassifyId) {
        this.animalClassifyId = animalClassifyId;
    }

    public String getAnimalClassifyId() {
        return animalClassifyId;
    }

    public void setClassifyDescribe(String classifyDescribe) {
        this.classifyDescribe = classifyDescribe;
    }

    public String getClassifyDescribe() {
        return classifyDescribe;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyPrice(String classifyPrice) {
        this.classifyPrice = classifyPrice;
    }

    public String getClassifyPrice() {
        return classifyPrice;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

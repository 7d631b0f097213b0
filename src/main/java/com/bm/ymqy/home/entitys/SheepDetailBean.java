/*
 * Plain holder for one sheep's details: age, classification name, management end time, nickname,
 * remaining days, sex, image and weight. Each value is a String that the setter stores unchanged
 * and the getter returns as is.
 */
package com.bm.ymqy.home.entitys;

public class SheepDetailBean {

    /**
     * Every field starts null and stays null until set, so display code must handle null for any
     * field that was not supplied.
     */
    private String age;
    private String classifyName;
    private String manageEndTime;
    private String nickName;
    /**
     * Stored as text, like age and weight, so any arithmetic needs the caller to parse it first.
     */
    private String remainDays;
    private String sex;
    private String sheepImg;
    private String weight;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getManageEndTime() {
        return manageEndTime;
    }

    public void setManageEndTime(String manageEndTime) {
        this.manageEndTime = manageEndTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSheepImg() {
        return sheepImg;
    }

    public void setSheepImg(String sheepImg) {
        this.sheepImg = sheepImg;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

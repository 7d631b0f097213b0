/*
 * Carries five text values for one good in an application record: age, name, number, price and
 * weight. Each has a getter and a setter, and none is parsed.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <申请记录商品> 实体类
 * Built in code only (ApplyRecordFragment).
 */
public class ApplyRecordGoodBean {

    private String age;
    private String name;
    private String number;
    /**
     * price and weight are kept as unparsed Strings, so a caller that computes with them must
     * parse them first and handle null.
     */
    private String price;
    private String weight;

    public void setAge(String age) {
        this.age = age;
    }
    public String getAge() {
        return age;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
    public String getNumber() {
        return number;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }
}

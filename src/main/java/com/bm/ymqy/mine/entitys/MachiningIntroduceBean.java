/*
 * Holds two parallel offers, base and good, each with a price string, an image list and an item
 * list, plus a title and a pack text; every field is a plain setter and getter pair with no
 * checks.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class MachiningIntroduceBean {

    private String explainTitle;
    /**
     * Both prices are strings, so nothing here does arithmetic or formatting; a caller that sums
     * or compares them must parse them first.
     */
    private String basePrice;
    private String goodPrice;
    private String packExplain;
    /**
     * Each list is null until set, and nothing ties an image list's length to its item list's, so
     * a caller pairing them by index must check both sizes.
     */
    private List<String> baseHandImgList;
    private List<String> baseItemList;
    private List<String> goodHandImgList;
    private List<String> goodItemList;

    public void setBaseHandImgList(List<String> baseHandImgList) {
        this.baseHandImgList = baseHandImgList;
    }

    public List<String> getBaseHandImgList() {
        return baseHandImgList;
    }

    public void setBaseItemList(List<String> baseItemList) {
        this.baseItemList = baseItemList;
    }

    public List<String> getBaseItemList() {
        return baseItemList;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setExplainTitle(String explainTitle) {
        this.explainTitle = explainTitle;
    }

    public String getExplainTitle() {
        return explainTitle;
    }

    public void setGoodHandImgList(List<String> goodHandImgList) {
        this.goodHandImgList = goodHandImgList;
    }

    public List<String> getGoodHandImgList() {
        return goodHandImgList;
    }

    public void setGoodItemList(List<String> goodItemList) {
        this.goodItemList = goodItemList;
    }

    public List<String> getGoodItemList() {
        return goodItemList;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setPackExplain(String packExplain) {
        this.packExplain = packExplain;
    }

    public String getPackExplain() {
        return packExplain;
    }

}

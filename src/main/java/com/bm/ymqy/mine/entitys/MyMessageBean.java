/*
 * Holds three independent int counters, fieldNum, goodsNum and sysNum, each read and written
 * through its own getter and setter; an unset counter reads 0 and nothing sums them or rejects
 * negatives.
 */
package com.bm.ymqy.mine.entitys;

public class MyMessageBean {

    private int fieldNum;
    private int goodsNum;
    private int sysNum;

    public void setFieldNum(int fieldNum) {
        this.fieldNum = fieldNum;
    }

    public int getFieldNum() {
        return fieldNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    public int getSysNum() {
        return sysNum;
    }

}

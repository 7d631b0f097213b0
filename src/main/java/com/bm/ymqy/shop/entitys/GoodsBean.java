/*
 * Plain holder for one goods row, with public fields and two constructors that fill different
 * subsets; whatever a constructor skips stays null, 0 or false.
 */
package com.bm.ymqy.shop.entitys;

public class GoodsBean {

    public String img;
    public String name;
    public String price;
    public String num;
    public String des;
    public String preprice;
    public boolean isCheck;
    public int totalNum;
    public int stillNum;

    /**
     * The money argument is stored in price.
     */
    public GoodsBean(String img, String name, String money, String preprice) {
        this.img = img;
        this.name = name;
        this.price = money;
        this.preprice = preprice;
    }

    public GoodsBean(String img, String name, String price, String des, String num) {
        this.img = img;
        this.name = name;
        this.price = price;
        this.des = des;
        this.num = num;
    }

    public GoodsBean() {
    }

}

package com.bm.ymqy.mine.entitys;

/**
 * @describe <个人中心菜单项> 实体类
 * Built in code only: img is a drawable resource id, name the label.
 */
public class MenusMineBean {

    private int img;
    private String name;

    public void setImg(int img) {
        this.img = img;
    }
    public int getImg() {
        return img;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}

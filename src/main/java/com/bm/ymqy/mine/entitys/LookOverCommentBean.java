package com.bm.ymqy.mine.entitys;

import java.util.ArrayList;

/**
 * @describe <查看评价> 实体类
 * Built in code only (LookOverCommentActivity): img holds drawable resource ids.
 */
public class LookOverCommentBean {

    private String content;
    private String fen;
    private ArrayList<Integer> img;

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }
    public String getFen() {
        return fen;
    }

    public void setImg(ArrayList<Integer> img) {
        this.img = img;
    }
    public ArrayList<Integer> getImg() {
        return img;
    }
}

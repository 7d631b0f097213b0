/*
 * Holds the profile header's three String values: head image, real-name status and nickname, with
 * plain getters and setters.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <个人中心用户信息> 实体类 (personal/mc/selectUserInfo)
 * isAuth "0" means the real-name check has passed.
 */
public class MineBean {

    private String headImg;
    /**
     * Null until set; comparing with "0".equals(getIsAuth()) treats a missing value as not passed.
     */
    private String isAuth;
    private String nickName;

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public String getHeadImg() {
        return headImg;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }
    public String getIsAuth() {
        return isAuth;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }
}

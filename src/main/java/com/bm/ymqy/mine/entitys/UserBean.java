/*
 * Plain data holder for a user's account record: ten private String fields, each with one setter
 * that stores the given reference and one getter that returns it, with no validation, defaults or
 * derived values. Nothing is set at construction, so every getter returns null until its setter,
 * or a JSON mapper using these fields, has filled it.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <用户信息> 实体类
 * Reply of login/user/login, login/user/register and login/user/registerUserInfo;
 * MyApplication.saveUserBean stores every field in SharedPreferences. All values are Strings.
 * pwd is not sent by the server: LoginPresenter sets it to the typed password when
 * "remember password" is on.
 */
public class UserBean {

    /**
     * Status values are kept as Strings, not numbers or enums, so any check against them is a
     * string comparison and an unexpected value passes through unchanged.
     */
    private String authStatus;
    private String headImg;
    private String nickName;
    private String payMethod;
    private String pwd;
    /**
     * tokenId is plain text like every other field, and an absent value stays null rather than
     * becoming an empty string.
     */
    private String tokenId;
    private String userCode;
    private String userId;
    private String userPhone;
    private String userStatus;

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }
    public String getAuthStatus() {
        return authStatus;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public String getHeadImg() {
        return headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
    public String getPayMethod() {
        return payMethod;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    public String getPwd() {
        return pwd;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
    public String getTokenId() {
        return tokenId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getUserCode() {
        return userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
    public String getUserStatus() {
        return userStatus;
    }
}

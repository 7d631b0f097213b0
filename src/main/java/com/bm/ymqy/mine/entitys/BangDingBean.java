/*
 * Holds three account-binding flags, tencent, wechat and weibo, as Strings with plain getters and
 * setters.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <第三方绑定状态> 实体类 (personal/mc/selectThirdInfo)
 * Each value is "0" when that account is bound.
 */
public class BangDingBean {

    /**
     * Null until set, so a check written as "0".equals(getTencent()) treats a missing value as
     * unbound.
     */
    private String tencent;
    private String wechat;
    private String weibo;

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }
    public String getTencent() {
        return tencent;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
    public String getWechat() {
        return wechat;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }
    public String getWeibo() {
        return weibo;
    }
}

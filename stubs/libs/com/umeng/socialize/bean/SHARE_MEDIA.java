/*
 * Stand-in for the Umeng share SDK (SHARE_MEDIA), written for this project from its callers; not
 * the vendor's code. The share targets the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}

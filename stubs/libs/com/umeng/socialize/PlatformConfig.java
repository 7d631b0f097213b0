/*
 * Stand-in for the Umeng share SDK (PlatformConfig), written for this project from its callers;
 * not the vendor's code. ShareAction needs no platform keys to hand a link to an app, so the keys
 * given are not kept.
 */
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}

/*
 * Stand-in for the Umeng share SDK (PlatformConfig), written for this project from its callers;
 * not the vendor's code. It only keeps the platform keys it is given.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig {

    private static final Map<String, String[]> CONFIGS = new HashMap<String, String[]>();

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    /** The values given for "WEIXIN" or "SINA", or null. */
    public static synchronized String[] getConfig(String platform) {
        String[] v = CONFIGS.get(platform);
        return v == null ? null : v.clone();
    }
}

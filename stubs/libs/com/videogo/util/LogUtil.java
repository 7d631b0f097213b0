/*
 * Stand-in for the EZVIZ camera SDK (LogUtil), written for this project from its callers; not the
 * vendor's code. Writes to android.util.Log while EZOpenSDK.showSDKLog(true) is in effect.
 */
package com.videogo.util;

import android.util.Log;

import com.videogo.openapi.EZOpenSDK;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (EZOpenSDK.isSDKLogShown()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (EZOpenSDK.isSDKLogShown()) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}

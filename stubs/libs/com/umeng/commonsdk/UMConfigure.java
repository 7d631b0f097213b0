/*
 * Stand-in for the Umeng common SDK (UMConfigure), written for this project from its callers;
 * not the vendor's code. It only remembers the settings it is given: it starts nothing and
 * opens no network connection.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private static boolean logEnabled;
    private static boolean encryptEnabled;
    private static boolean initialized;
    private static int deviceType;
    private static String pushSecret;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    /** Records the device type and push secret; nothing is sent anywhere. */
    public static void init(Context context, int type, String secret) {
        deviceType = type;
        pushSecret = secret;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public static int getDeviceType() {
        return deviceType;
    }

    public static String getPushSecret() {
        return pushSecret;
    }
}

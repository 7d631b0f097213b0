/*
 * Stand-in for the Umeng common SDK (UMConfigure), written for this project from its callers;
 * not the vendor's code. It starts nothing, opens no network connection and keeps none of the
 * settings it is given.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void init(Context context, int type, String secret) {
    }
}

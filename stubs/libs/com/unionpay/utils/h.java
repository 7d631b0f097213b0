/*
 * Stand-in for the UnionPay payment SDK (com.unionpay.utils.h, its logger), written for this
 * project from its callers (com.unionpay.b.c and d); not the vendor's code.
 */
package com.unionpay.utils;

import android.util.Log;

public final class h {

    private h() {
    }

    /** Debug log line. */
    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

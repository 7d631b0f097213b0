/*
 * Stand-in for the UnionPay payment SDK (com.unionpay.b.b, the owner of the handler callback c
 * and the TSM listener d), written for this project from those two callers; not the vendor's
 * code. Nothing in the app starts a UnionPay query, so no b is ever made: it holds only the
 * members c and d name, and its entry points do nothing.
 */
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;

public class b {

    /** Handler whose callback is c; c removes queued message 4 from it. */
    Handler i;
    /** SE type and SE id of the query, passed back with its result. */
    String d;
    String e;

    /** Called by d once the TSM service is connected. */
    void b() {
    }

    // Entry points that c and d call.

    static void access$4900(b owner, int code, String message) {
    }

    static void access$5800(b owner, Bundle bundle) {
    }

    static void access$6600(b owner, String seType, String seId, String code, String message) {
    }
}

/*
 * Stand-in for the UnionPay payment SDK (com.unionpay.b.b, the owner of the handler callback c
 * and the TSM listener d), written for this project from those two callers; not the vendor's
 * code. The payment service is not served: a query binds a UPTsmAddon that never connects, so d
 * reports the disconnect and the owner records it as the last result.
 */
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unionpay.tsmservice.UPTsmAddon;

public class b {

    /** Handler whose callback is c; c removes queued message 4 from it. */
    final Handler i;
    /** SE type and SE id of the current query, passed back with its result. */
    String d;
    String e;

    private final UPTsmAddon addon;
    private String lastCode;
    private String lastMessage;
    private Bundle lastBundle;

    public b() {
        this(null, null);
    }

    public b(String seType, String seId) {
        this.d = seType;
        this.e = seId;
        this.i = new Handler(Looper.getMainLooper(), new c(this));
        this.addon = new UPTsmAddon(new d(this));
    }

    /** Starts a query: binds the TSM service (which reports a disconnect). */
    public void a() {
        addon.bind();
    }

    /** Called by d once the TSM service is connected; with no service there is nothing to ask. */
    void b() {
        h(null, null, "-1", "TSM service not available");
    }

    // Entry points that c and d call.

    static void access$4900(b owner, int code, String message) {
        owner.h(owner.d, owner.e, String.valueOf(code), message);
    }

    static void access$5800(b owner, Bundle bundle) {
        owner.lastBundle = bundle;
    }

    static void access$6600(b owner, String seType, String seId, String code, String message) {
        owner.h(seType, seId, code, message);
    }

    private synchronized void h(String seType, String seId, String code, String message) {
        lastCode = code;
        lastMessage = message;
    }

    public synchronized String getLastCode() {
        return lastCode;
    }

    public synchronized String getLastMessage() {
        return lastMessage;
    }

    public synchronized Bundle getLastBundle() {
        return lastBundle;
    }
}

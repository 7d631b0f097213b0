/*
 * Stand-in for the Umeng share SDK (UMShareAPI), written for this project from its callers; not
 * the vendor's code. No platform app is ever started, so there is no result to finish:
 * onActivityResult only counts the forwarded results and release() marks the API released.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private int forwardedResults;
    private boolean released;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        instance.released = false;
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        forwardedResults++;
    }

    public void release() {
        released = true;
    }

    public int getForwardedResults() {
        return forwardedResults;
    }

    public boolean isReleased() {
        return released;
    }
}

/*
 * Stand-in for the Umeng share SDK (UMShareAPI), written for this project from its callers; not
 * the vendor's code. ShareAction hands links to the platform apps with a plain send intent that
 * returns no result, so onActivityResult and release() have nothing to do.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

/*
 * Stand-in for the Umeng share SDK (WXCallbackActivity), written for this project from its
 * callers; not the vendor's code. The app's wxapi.WXEntryActivity extends it; with no WeChat
 * round trip to finish, it simply finishes itself in onCreate.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

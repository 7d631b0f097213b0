/*
 * Stand-in for the Umeng push SDK (UmengNotificationClickHandler), written for this project from
 * its callers; not the vendor's code. No pushed notification arrives here, so dealWithCustomAction
 * (the app's override) is never called.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}

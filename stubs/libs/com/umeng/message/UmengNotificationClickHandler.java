/*
 * Stand-in for the Umeng push SDK (UmengNotificationClickHandler), written for this project from
 * its callers; not the vendor's code. A click on a pushed notification is handed to
 * handleMessage, which passes it on to dealWithCustomAction (the app's override).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        dealWithCustomAction(context, msg);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}

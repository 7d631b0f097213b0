/*
 * Stand-in for the Umeng push SDK (UMessage), written for this project from its callers; not the
 * vendor's code. A plain holder of a push message's fields as the app reads them.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    /** Selects the notification style in UmengMessageHandler.getNotification. */
    public int builder_id;
    public String title;
    public String text;
    public String ticker;
    /** Custom key/value pairs of the message (the app reads "msgType"). */
    public Map<String, String> extra = new HashMap<String, String>();

    public UMessage() {
    }
}

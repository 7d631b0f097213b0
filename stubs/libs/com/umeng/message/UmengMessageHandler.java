/*
 * Stand-in for the Umeng push SDK (UmengMessageHandler), written for this project from its
 * callers; not the vendor's code. No message ever arrives from a network here; handleMessage
 * shows a message handed to it as a notification built by getNotification.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    private static int nextNotificationId = 1;

    /** Shows the message as a notification. */
    public void handleMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(nextNotificationId++, notification);
        }
    }

    /** Custom (non-notification) messages: nothing to do by default. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Default style: small icon, title, text and ticker of the message. */
    @SuppressWarnings("deprecation")
    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(getSmallIconId(context, msg))
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setAutoCancel(true);
        Bitmap large = getLargeIcon(context, msg);
        if (large != null) {
            builder.setLargeIcon(large);
        }
        return builder.getNotification();
    }

    /** The application's icon. */
    public int getSmallIconId(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.ic_dialog_info;
    }

    /** The application's icon as a bitmap, or null when it can't be decoded. */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        if (icon == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeResource(context.getResources(), icon);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

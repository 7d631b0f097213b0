/*
 * Stand-in for the EZVIZ camera SDK (Utils), written for this project from its callers; not the
 * vendor's code. A toast of a string resource (optionally with an error code) and dp to px.
 */
package com.videogo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Utils {

    private Utils() {
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId));
    }

    /** The text of resId followed by " (errorCode)". */
    public static void showToast(Context context, int resId, int errorCode) {
        show(context, context.getString(resId) + " (" + errorCode + ")");
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private static void show(final Context context, final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

package com.bm.ymqy.common.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Screen height in pixels, read once from an activity by {@link #initScreen(Activity)}. Before that
 * the system display metrics are used.
 */
public class ScreenUtils {

    private static int screenH;

    private ScreenUtils() {
    }

    /**
     * Reads the screen height of the activity's display.
     */
    public static void initScreen(Activity activity) {
        screenH = com.bm.library.utils.ScreenUtils.getScreenHeight(activity);
    }

    /**
     * @return the screen height in pixels
     */
    public static int getScreenH() {
        return screenH > 0 ? screenH : Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

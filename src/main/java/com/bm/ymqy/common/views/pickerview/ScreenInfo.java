package com.bm.ymqy.common.views.pickerview;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels, used to scale the wheel text.
 */
public class ScreenInfo {

    private final int height;

    public ScreenInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        height = dm.heightPixels;
    }

    /**
     * @return the screen height in pixels
     */
    public int getHeight() {
        return height;
    }
}

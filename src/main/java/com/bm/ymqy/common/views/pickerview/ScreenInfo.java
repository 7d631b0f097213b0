package com.bm.ymqy.common.views.pickerview;

import android.content.Context;

import com.bm.library.utils.ScreenUtils;

/**
 * The screen size in pixels, used to scale the wheel text.
 */
public class ScreenInfo {

    private final int height;

    public ScreenInfo(Context context) {
        height = ScreenUtils.getScreenHeight(context);
    }

    /**
     * @return the screen height in pixels
     */
    public int getHeight() {
        return height;
    }
}

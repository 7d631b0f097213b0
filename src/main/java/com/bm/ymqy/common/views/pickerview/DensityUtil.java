package com.bm.ymqy.common.views.pickerview;

import android.content.Context;

import com.bm.library.utils.ScreenUtils;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * @return dpValue dp in pixels on this screen, rounded
     */
    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dip2px(context, dpValue);
    }
}

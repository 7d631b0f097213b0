/*
 * Reads the display size in pixels and converts dp to pixels from a context's resources.
 */
package com.bm.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

	private ScreenUtils() {
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	public static int dip2px(Context context, float dp) {
		// Rounds through DensityUtils: 10 dp at density 2.75 gives 28 px.
		return DensityUtils.dp2px(context.getResources().getDisplayMetrics(), dp);
	}
}

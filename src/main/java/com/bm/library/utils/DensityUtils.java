package com.bm.library.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

	private DensityUtils() {
	}

	/**
	 * dp to pixels on this device's display, rounded.
	 */
	public static int dp2px(float dp) {
		return dp2px(Resources.getSystem().getDisplayMetrics(), dp);
	}

	/**
	 * dp to pixels on the display of these metrics, rounded; every dp conversion of the app.
	 */
	public static int dp2px(DisplayMetrics dm, float dp) {
		return (int) (dp * dm.density + 0.5f);
	}
}

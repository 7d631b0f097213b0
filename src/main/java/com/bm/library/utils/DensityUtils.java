package com.bm.library.utils;

import android.content.res.Resources;

public class DensityUtils {

	private DensityUtils() {
	}

	/**
	 * dp to pixels on this device's display, rounded.
	 */
	public static int dp2px(float dp) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}

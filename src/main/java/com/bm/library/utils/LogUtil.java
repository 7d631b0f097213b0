package com.bm.library.utils;

import android.util.Log;

/**
 * Log output under one tag, or the tag given.
 */
public class LogUtil {

	public static final String TAG = "ymqy";

	private LogUtil() {
	}

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}

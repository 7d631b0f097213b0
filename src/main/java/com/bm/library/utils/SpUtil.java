package com.bm.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store: one SharedPreferences file, {@link #FILE_NAME}.
 */
public class SpUtil {

	public static final String FILE_NAME = "share_data";

	private SpUtil() {
	}

	private static SharedPreferences sp(Context context) {
		return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static void putString(Context context, String key, String value) {
		sp(context).edit().putString(key, value).apply();
	}

	/**
	 * The stored text, or "" when the key is absent.
	 */
	public static String getString(Context context, String key) {
		return getString(context, key, "");
	}

	public static String getString(Context context, String key, String defValue) {
		return sp(context).getString(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		sp(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * The stored flag, or false when the key is absent.
	 */
	public static boolean getBoolean(Context context, String key) {
		return sp(context).getBoolean(key, false);
	}

	public static void remove(Context context, String key) {
		sp(context).edit().remove(key).apply();
	}
}

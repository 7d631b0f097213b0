package com.bm.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bm.library.BaseApplication;

/**
 * Toasts. showMsg needs no Context: it uses the application's.
 */
public class ToastUtils {

	private ToastUtils() {
	}

	/**
	 * A short toast; empty messages are not shown.
	 */
	public static void showMsg(String msg) {
		Context context = BaseApplication.getContext();
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * A long toast; empty messages are not shown.
	 */
	public static void showLong(Context context, String msg) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}
}

package com.bm.library.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class AppUtils {

	private AppUtils() {
	}

	/**
	 * The device id (IMEI) when the system gives it; otherwise ANDROID_ID; "" when neither is
	 * available.
	 */
	public static String getIMEI(Context context) {
		String id = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				id = tm.getDeviceId();
			}
		} catch (RuntimeException e) {
			// No READ_PHONE_STATE, or the system no longer hands device ids to apps.
			LogUtil.e("getIMEI: " + e.getMessage());
		}
		if (TextUtils.isEmpty(id)) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id == null ? "" : id;
	}
}

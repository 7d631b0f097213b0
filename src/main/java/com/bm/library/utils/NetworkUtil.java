/*
 * Reports whether the device currently has a connected active network, using the application
 * context's ConnectivityManager.
 */
package com.bm.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	private NetworkUtil() {
	}

	/**
	 * True when the device has an active, connected network.
	 */
	public static boolean isNetworkConnected(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Null means no active network; a network that is still connecting also answers false.
		return info != null && info.isConnected();
	}
}

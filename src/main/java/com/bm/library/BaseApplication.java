package com.bm.library;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context for code that has no Context of its own
 * (ToastUtils, ClassLoad, notification handlers).
 */
public class BaseApplication extends Application {

	private static Context sContext;

	@Override
	public void onCreate() {
		super.onCreate();
		sContext = this;
	}

	/**
	 * The running application, or null before its onCreate.
	 */
	public static Context getContext() {
		return sContext;
	}
}

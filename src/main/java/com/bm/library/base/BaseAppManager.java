package com.bm.library.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in creation order. AbsBaseActivity adds itself in
 * onCreate and removes itself in onDestroy.
 */
public class BaseAppManager {

	private static BaseAppManager instance;
	private final List<Activity> mActivities = new ArrayList<Activity>();

	private BaseAppManager() {
	}

	public static synchronized BaseAppManager getInstance() {
		if (instance == null) {
			instance = new BaseAppManager();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		if (activity != null && !mActivities.contains(activity)) {
			mActivities.add(activity);
		}
	}

	public synchronized void removeActivity(Activity activity) {
		mActivities.remove(activity);
	}
}

package com.bm.ymqy.common.utils;

import android.content.Context;

import com.bm.library.DataManager;
import com.bm.ymqy.common.config.Urls;

/**
 * Gives presenters the library's DataManager, pointed at the backend named by
 * {@link Urls#getBaseUrl()} when this repository is made.
 */
public class DataRepository {

    private final DataManager mDataManager;

    public DataRepository(Context context) {
        Context app = context.getApplicationContext();
        mDataManager = new DataManager(app != null ? app : context);
        mDataManager.setHttpBaseUrl(Urls.getBaseUrl());
    }

    public DataManager getDataManager() {
        return mDataManager;
    }
}

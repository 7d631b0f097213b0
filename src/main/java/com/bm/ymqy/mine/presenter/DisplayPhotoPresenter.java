/*
 * Keeps the context and data repository passed to its constructor. Its initData override has an
 * empty body, so it makes no request and never calls the view.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.ymqy.common.utils.DataRepository;

public class DisplayPhotoPresenter extends DisplayPhotoContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public DisplayPhotoPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(String strImg) {
    }

}

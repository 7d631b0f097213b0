/*
 * Presenter for the pasture contract, holding the context and repository passed to its
 * constructor.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.ymqy.common.utils.DataRepository;

/**
 * @desc: 类描述：我的牧场业务操作
 */
public class MyPasturePresenter extends MyPastureContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public MyPasturePresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    void pasture() {

    }
}

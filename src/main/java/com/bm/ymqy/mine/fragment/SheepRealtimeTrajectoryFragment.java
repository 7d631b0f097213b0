/*
 * Gives BaseFragment the realtime trajectory layout and no presenter. Because initViews and
 * loadData do nothing, the screen shows only what that layout itself contains.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;

/**
 * 羊 实时轨迹
 */
public class SheepRealtimeTrajectoryFragment extends BaseFragment {
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sheep_realtime_trajectory;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }
}

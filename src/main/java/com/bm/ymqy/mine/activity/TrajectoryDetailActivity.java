/*
 * Shows the ac_trajectory_detail layout under a green status bar and a fixed title, with no
 * presenter and no data loading.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

/**
 * 轨迹详情：历史轨迹列表（SheepHistoryTrajectoryFragment）每一行都打开它，不带参数；
 * 和实时位置页一样只是一张静态的轨迹图
 */
public class TrajectoryDetailActivity extends BaseActivity {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Only styling and the title are set; the layout shows as it is.
        setStatusBarColor(R.color.base_green);
        setTitleName("轨迹详情");
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_trajectory_detail;
    }
}

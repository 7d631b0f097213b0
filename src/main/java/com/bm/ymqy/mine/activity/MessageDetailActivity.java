/*
 * Shows the message detail screen: it sets a green status bar and the title 消息详情 over the
 * ac_message_detail layout, and returns no presenter, so nothing is loaded here.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("消息详情");
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_message_detail;
    }
}

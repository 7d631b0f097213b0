package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageListActivity_ViewBinding implements Unbinder {
    private MyMessageListActivity target;

    @UiThread
    public MyMessageListActivity_ViewBinding(MyMessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageListActivity_ViewBinding(MyMessageListActivity target, View source) {
        this.target = target;

        target.rlv_my_message_list = Utils.findRequiredViewAsType(source, R.id.rlv_my_message_list, "field 'rlv_my_message_list'", RecyclerView.class);
        target.rl_nodata_my_message_list = Utils.findRequiredViewAsType(source, R.id.rl_nodata_my_message_list, "field 'rl_nodata_my_message_list'", RelativeLayout.class);
        target.refresh_view_mml = Utils.findRequiredViewAsType(source, R.id.refresh_view_mml, "field 'refresh_view_mml'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMessageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlv_my_message_list = null;
        target.rl_nodata_my_message_list = null;
        target.refresh_view_mml = null;
    }
}

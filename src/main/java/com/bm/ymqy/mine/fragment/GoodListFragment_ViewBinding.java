package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodListFragment_ViewBinding implements Unbinder {
  private GoodListFragment target;

  @UiThread
  public GoodListFragment_ViewBinding(GoodListFragment target, View source) {
    this.target = target;

    // Both views must exist in source with these ids and types, or construction fails.
    target.rlv_list_good_fg = Utils.findRequiredViewAsType(source, R.id.rlv_list_good_fg, "field 'rlv_list_good_fg'", RecyclerView.class);
    target.refresh_view_gl = Utils.findRequiredViewAsType(source, R.id.refresh_view_gl, "field 'refresh_view_gl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_list_good_fg = null;
    target.refresh_view_gl = null;
  }
}

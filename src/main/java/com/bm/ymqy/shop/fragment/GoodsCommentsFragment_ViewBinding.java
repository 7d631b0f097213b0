/*
 * Connects GoodsCommentsFragment's refresh container and list to the inflated layout and clears
 * them again in unbind. No click listeners are set, so unbinding only nulls the two fields. The
 * constructor throws if either id is absent or has the wrong class.
 */
package com.bm.ymqy.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentsFragment_ViewBinding implements Unbinder {
  private GoodsCommentsFragment target;

  @UiThread
  public GoodsCommentsFragment_ViewBinding(GoodsCommentsFragment target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentsFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.rvList = null;
  }
}

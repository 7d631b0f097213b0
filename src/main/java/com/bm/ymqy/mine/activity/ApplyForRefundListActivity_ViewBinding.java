/*
 * Binds the refund list activity's RecyclerView and refresh layout fields by id and checks each
 * type. unbind clears both fields and may be called only once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyForRefundListActivity_ViewBinding implements Unbinder {
  private ApplyForRefundListActivity target;

  @UiThread
  public ApplyForRefundListActivity_ViewBinding(ApplyForRefundListActivity target) {
    // The root is the window's decor view, so the content layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundListActivity_ViewBinding(ApplyForRefundListActivity target, View source) {
    this.target = target;

    target.rlv_list_afr = Utils.findRequiredViewAsType(source, R.id.rlv_list_afr, "field 'rlv_list_afr'", RecyclerView.class);
    target.refresh_view_afr = Utils.findRequiredViewAsType(source, R.id.refresh_view_afr, "field 'refresh_view_afr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForRefundListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_list_afr = null;
    target.refresh_view_afr = null;
  }
}

/*
 * Uses ButterKnife to connect MachiningOrderActivity's view fields to its layout. The constructor
 * looks up each required view by id and assigns it to the activity, and unbind clears those fields
 * again so that it can run only once.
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

public class MachiningOrderActivity_ViewBinding implements Unbinder {
  private MachiningOrderActivity target;

  @UiThread
  public MachiningOrderActivity_ViewBinding(MachiningOrderActivity target) {
    // Without an explicit root, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachiningOrderActivity_ViewBinding(MachiningOrderActivity target, View source) {
    this.target = target;

    target.rlv_machining_order = Utils.findRequiredViewAsType(source, R.id.rlv_machining_order, "field 'rlv_machining_order'", RecyclerView.class);
    target.refresh_view_mo = Utils.findRequiredViewAsType(source, R.id.refresh_view_mo, "field 'refresh_view_mo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachiningOrderActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_machining_order = null;
    target.refresh_view_mo = null;
  }
}

/*
 * Looks up the order fragment's list and refresh layout in the inflated view by id and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncrementOrderFragment_ViewBinding implements Unbinder {
  private IncrementOrderFragment target;

  @UiThread
  public IncrementOrderFragment_ViewBinding(IncrementOrderFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or it is of another type; the quoted field name is used in
    // that error message.
    target.rlv_increment_order = Utils.findRequiredViewAsType(source, R.id.rlv_increment_order, "field 'rlv_increment_order'", RecyclerView.class);
    target.refresh_view_io = Utils.findRequiredViewAsType(source, R.id.refresh_view_io, "field 'refresh_view_io'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncrementOrderFragment target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_increment_order = null;
    target.refresh_view_io = null;
  }
}

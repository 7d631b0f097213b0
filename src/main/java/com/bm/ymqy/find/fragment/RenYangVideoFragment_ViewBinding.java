/*
 * Binds the adoption-video fragment's list and its pull-to-refresh layout from the given root
 * view, and releases both on unbind, which may run only once.
 */
package com.bm.ymqy.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenYangVideoFragment_ViewBinding implements Unbinder {
  private RenYangVideoFragment target;

  @UiThread
  public RenYangVideoFragment_ViewBinding(RenYangVideoFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The field refreshLayout is found under the id refresh_view; if either name changes in the
    // layout, this lookup throws at bind time with an error naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenYangVideoFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}

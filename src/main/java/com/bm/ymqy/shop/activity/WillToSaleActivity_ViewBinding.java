/*
 * Binds WillToSaleActivity's list and its SmartRefreshLayout into the activity's fields and nulls
 * them on unbind; there are no click bindings.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillToSaleActivity_ViewBinding implements Unbinder {
  private WillToSaleActivity target;

  @UiThread
  public WillToSaleActivity_ViewBinding(WillToSaleActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WillToSaleActivity_ViewBinding(WillToSaleActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WillToSaleActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh_view = null;
  }
}

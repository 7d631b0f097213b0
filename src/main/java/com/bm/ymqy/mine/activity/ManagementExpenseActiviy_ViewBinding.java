/*
 * Fills the list and refresh-layout fields of ManagementExpenseActiviy by id, searching the
 * window's decor view or a given root, and nulls them again on unbind, which may be called only
 * once.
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

public class ManagementExpenseActiviy_ViewBinding implements Unbinder {
  private ManagementExpenseActiviy target;

  @UiThread
  public ManagementExpenseActiviy_ViewBinding(ManagementExpenseActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementExpenseActiviy_ViewBinding(ManagementExpenseActiviy target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found there has another class.
    target.rlv_managment_expense = Utils.findRequiredViewAsType(source, R.id.rlv_managment_expense, "field 'rlv_managment_expense'", RecyclerView.class);
    target.refresh_view_me = Utils.findRequiredViewAsType(source, R.id.refresh_view_me, "field 'refresh_view_me'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementExpenseActiviy target = this.target;
    // Unbinding twice fails here, since the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_managment_expense = null;
    target.refresh_view_me = null;
  }
}

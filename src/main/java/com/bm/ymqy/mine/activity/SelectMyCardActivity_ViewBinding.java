/*
 * Binds SelectMyCardActivity's SmartRefreshLayout and RecyclerView to refresh_view_smc and
 * rlv_smc. It also sends clicks on tv_cancel_select_mycard and tv_ok_select_mycard to the
 * activity's onClick, which tells the two apart by id. unbind clears both fields, detaches both
 * listeners and throws if called a second time.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectMyCardActivity_ViewBinding implements Unbinder {
  private SelectMyCardActivity target;

  private View view2131493488;

  private View view2131493489;

  @UiThread
  public SelectMyCardActivity_ViewBinding(SelectMyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMyCardActivity_ViewBinding(final SelectMyCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if refresh_view_smc is missing or is not a SmartRefreshLayout.
    target.refresh_view_smc = Utils.findRequiredViewAsType(source, R.id.refresh_view_smc, "field 'refresh_view_smc'", SmartRefreshLayout.class);
    target.rlv_smc = Utils.findRequiredViewAsType(source, R.id.rlv_smc, "field 'rlv_smc'", RecyclerView.class);
    // The cancel and OK views are not fields on the activity; they are found here only to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_select_mycard, "method 'onClick'");
    view2131493488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_select_mycard, "method 'onClick'");
    view2131493489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMyCardActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second clearing pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_view_smc = null;
    target.rlv_smc = null;

    // Detaching listeners removes the views' references to the activity.
    view2131493488.setOnClickListener(null);
    view2131493488 = null;
    view2131493489.setOnClickListener(null);
    view2131493489 = null;
  }
}

/*
 * Binds AdoptOrderActivity's list and refresh views with ButterKnife: the constructor looks up
 * rlv_adopt and refresh_view_ao under the given root view, which defaults to the window's decor
 * view, and assigns them to the activity. unbind clears both fields and the stored target.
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

public class AdoptOrderActivity_ViewBinding implements Unbinder {
  private AdoptOrderActivity target;

  @UiThread
  public AdoptOrderActivity_ViewBinding(AdoptOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptOrderActivity_ViewBinding(AdoptOrderActivity target, View source) {
    this.target = target;

    target.rlv_adopt = Utils.findRequiredViewAsType(source, R.id.rlv_adopt, "field 'rlv_adopt'", RecyclerView.class);
    target.refresh_view_ao = Utils.findRequiredViewAsType(source, R.id.refresh_view_ao, "field 'refresh_view_ao'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptOrderActivity target = this.target;
    // A second unbind call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_adopt = null;
    target.refresh_view_ao = null;
  }
}

package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyUsedCardFragment_ViewBinding implements Unbinder {
  private AlreadyUsedCardFragment target;

  @UiThread
  public AlreadyUsedCardFragment_ViewBinding(AlreadyUsedCardFragment target, View source) {
    this.target = target;

    target.rlv_already_used_card = Utils.findRequiredViewAsType(source, R.id.rlv_already_used_card, "field 'rlv_already_used_card'", RecyclerView.class);
    target.refresh_view_auc = Utils.findRequiredViewAsType(source, R.id.refresh_view_auc, "field 'refresh_view_auc'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyUsedCardFragment target = this.target;
    // A second unbind throws. Both fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_already_used_card = null;
    target.refresh_view_auc = null;
  }
}

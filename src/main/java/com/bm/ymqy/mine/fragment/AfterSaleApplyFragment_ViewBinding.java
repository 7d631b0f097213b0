package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AfterSaleApplyFragment_ViewBinding implements Unbinder {
  private AfterSaleApplyFragment target;

  @UiThread
  public AfterSaleApplyFragment_ViewBinding(AfterSaleApplyFragment target, View source) {
    this.target = target;

    target.rlv_after_sale_apply = Utils.findRequiredViewAsType(source, R.id.rlv_after_sale_apply, "field 'rlv_after_sale_apply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleApplyFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_after_sale_apply = null;
  }
}

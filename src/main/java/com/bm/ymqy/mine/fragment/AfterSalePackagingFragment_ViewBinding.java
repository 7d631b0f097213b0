package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AfterSalePackagingFragment_ViewBinding implements Unbinder {
  private AfterSalePackagingFragment target;

  @UiThread
  public AfterSalePackagingFragment_ViewBinding(AfterSalePackagingFragment target, View source) {
    this.target = target;

    target.tv_content_asp = Utils.findRequiredViewAsType(source, R.id.tv_content_asp, "field 'tv_content_asp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalePackagingFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_asp = null;
  }
}

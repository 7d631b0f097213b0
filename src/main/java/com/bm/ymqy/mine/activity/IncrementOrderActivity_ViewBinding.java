/*
 * Copies the tab strip and pager of IncrementOrderActivity into its fields by id, and clears them
 * on unbind. If either view is missing it fails at bind time, and a second unbind throws.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncrementOrderActivity_ViewBinding implements Unbinder {
  private IncrementOrderActivity target;

  @UiThread
  public IncrementOrderActivity_ViewBinding(IncrementOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncrementOrderActivity_ViewBinding(IncrementOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException here if the view with this id is not a MagicIndicator.
    target.magic_indicator_increment_order = Utils.findRequiredViewAsType(source, R.id.magic_indicator_increment_order, "field 'magic_indicator_increment_order'", MagicIndicator.class);
    target.vp_pager_increment_order = Utils.findRequiredViewAsType(source, R.id.vp_pager_increment_order, "field 'vp_pager_increment_order'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncrementOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_increment_order = null;
    target.vp_pager_increment_order = null;
  }
}

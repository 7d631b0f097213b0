/*
 * Fills CustomerServiceActivity's MagicIndicator and ViewPager fields from the layout and nulls
 * them in unbind. No click handlers are bound, so no views are kept here besides the target.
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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type, so the layout must
    // contain both.
    target.magic_indicator_csa = Utils.findRequiredViewAsType(source, R.id.magic_indicator_csa, "field 'magic_indicator_csa'", MagicIndicator.class);
    target.vp_pager_csa = Utils.findRequiredViewAsType(source, R.id.vp_pager_csa, "field 'vp_pager_csa'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_csa = null;
    target.vp_pager_csa = null;
  }
}

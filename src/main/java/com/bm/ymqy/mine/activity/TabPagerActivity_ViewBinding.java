/*
 * Binds TabPagerActivity's MagicIndicator and ViewPager fields by resource id; unbind clears them
 * and the target and throws if already run.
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

public class TabPagerActivity_ViewBinding implements Unbinder {
  private TabPagerActivity target;

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, so every subclass layout must contain
    // both views.
    target.magic_indicator_tabs = Utils.findRequiredViewAsType(source, R.id.magic_indicator_tabs, "field 'magic_indicator_tabs'", MagicIndicator.class);
    target.vp_pager_tabs = Utils.findRequiredViewAsType(source, R.id.vp_pager_tabs, "field 'vp_pager_tabs'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPagerActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_tabs = null;
    target.vp_pager_tabs = null;
  }
}

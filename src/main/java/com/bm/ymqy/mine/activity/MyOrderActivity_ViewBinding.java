/*
 * Assigns the MagicIndicator found under a root view to MyOrderActivity's field. No listeners are
 * bound, so unbind has only that field to clear and needs no extra view references.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.magic_indicator_my_order = Utils.findRequiredViewAsType(source, R.id.magic_indicator_my_order, "field 'magic_indicator_my_order'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, since target is nulled on the first call.
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_my_order = null;
  }
}

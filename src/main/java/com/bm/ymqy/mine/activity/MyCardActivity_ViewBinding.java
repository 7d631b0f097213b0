package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
    this.target = target;

    target.magic_indicator_my_card = Utils.findRequiredViewAsType(source, R.id.magic_indicator_my_card, "field 'magic_indicator_my_card'", MagicIndicator.class);
    target.vp_pager_my_card = Utils.findRequiredViewAsType(source, R.id.vp_pager_my_card, "field 'vp_pager_my_card'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_my_card = null;
    target.vp_pager_my_card = null;
  }
}

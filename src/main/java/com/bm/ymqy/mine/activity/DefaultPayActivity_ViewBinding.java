/*
 * Binds DefaultPayActivity's three payment CheckBoxes (weixin, zhifubao, yinlan) and the three
 * rows around them, routing every row click to target.onClick with the clicked row. Row views are
 * held in view2131493104, view2131493106 and view2131493105 only so unbind can detach their
 * listeners. The CheckBoxes live on the activity and are nulled there.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class DefaultPayActivity_ViewBinding implements Unbinder {
  private DefaultPayActivity target;

  private View view2131493104;

  private View view2131493106;

  private View view2131493105;

  @UiThread
  public DefaultPayActivity_ViewBinding(DefaultPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultPayActivity_ViewBinding(final DefaultPayActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing or mistyped id throws, leaving later fields
    // unset.
    target.cb_weixin_dp = Utils.findRequiredViewAsType(source, R.id.cb_weixin_dp, "field 'cb_weixin_dp'", CheckBox.class);
    target.cb_zhifubao_dp = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao_dp, "field 'cb_zhifubao_dp'", CheckBox.class);
    target.cb_yinlan_dp = Utils.findRequiredViewAsType(source, R.id.cb_yinlan_dp, "field 'cb_yinlan_dp'", CheckBox.class);
    // The row, not its CheckBox, gets the listener; onClick receives the row view, so its id tells
    // which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.rl_weixin_dp, "method 'onClick'");
    view2131493104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_dp, "method 'onClick'");
    view2131493106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinlan_dp, "method 'onClick'");
    view2131493105 = view;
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
    DefaultPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the null check instead of
    // touching released views.
    this.target = null;

    target.cb_weixin_dp = null;
    target.cb_zhifubao_dp = null;
    target.cb_yinlan_dp = null;

    view2131493104.setOnClickListener(null);
    view2131493104 = null;
    view2131493106.setOnClickListener(null);
    view2131493106 = null;
    view2131493105.setOnClickListener(null);
    view2131493105 = null;
  }
}

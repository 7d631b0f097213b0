/*
 * Binds PayOrderActivity's views and clicks by resource id. The constructor fills three TextView
 * fields and two CheckBox fields. It then routes clicks on the rl_zhifubao_pay_order row, the
 * rl_weixin_pay_order row and btn_pay_order to the activity's single onClick, which tells them
 * apart by id. unbind undoes both steps and works once per binding; a second call throws.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so it doubles as the marker that the bindings are already
   * cleared.
   */
  private PayOrderActivity target;

  /**
   * Each view that got a click listener is kept in a field like this one so unbind can detach its
   * listener later.
   */
  private View view2131493415;

  private View view2131493417;

  private View view2131493419;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Looks views up from the window's decor view, so every id below must be inside the activity's
    // content hierarchy by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view is not of the given class.
    target.tv_subject_pay_order = Utils.findRequiredViewAsType(source, R.id.tv_subject_pay_order, "field 'tv_subject_pay_order'", TextView.class);
    target.tv_order_no_pay_order = Utils.findRequiredViewAsType(source, R.id.tv_order_no_pay_order, "field 'tv_order_no_pay_order'", TextView.class);
    target.tv_money_pay_order = Utils.findRequiredViewAsType(source, R.id.tv_money_pay_order, "field 'tv_money_pay_order'", TextView.class);
    target.cb_zhifubao_pay_order = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao_pay_order, "field 'cb_zhifubao_pay_order'", CheckBox.class);
    target.cb_weixin_pay_order = Utils.findRequiredViewAsType(source, R.id.cb_weixin_pay_order, "field 'cb_weixin_pay_order'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay_order, "method 'onClick'");
    view2131493415 = view;
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap
    // on the row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin_pay_order, "method 'onClick'");
    view2131493417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_order, "method 'onClick'");
    view2131493419 = view;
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
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.tv_subject_pay_order = null;
    target.tv_order_no_pay_order = null;
    target.tv_money_pay_order = null;
    target.cb_zhifubao_pay_order = null;
    target.cb_weixin_pay_order = null;

    // Detaching each listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131493417.setOnClickListener(null);
    view2131493417 = null;
    view2131493419.setOnClickListener(null);
    view2131493419 = null;
  }
}

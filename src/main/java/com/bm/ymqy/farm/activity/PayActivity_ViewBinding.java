/*
 * Connects a PayActivity to its layout. The constructor finds the amount text and both pay-method
 * check boxes and fills the activity's fields. It then gives the Alipay row, the WeChat row and
 * the pay button one debounced listener each, and all three call the activity's single onClick,
 * which tells them apart by view id. unbind clears the fields, removes the three listeners and may
 * run only once.
 */
package com.bm.ymqy.farm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

/**
 * Binds the amount and the two pay-method boxes, and routes the two method rows and the pay button to onClick.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The three clickable views are held here because the activity keeps no field for them, and
   * unbind must reach them to remove their listeners.
   */
  private View rlZhifubaoPayView;
  private View rlWeixinPayView;
  private View btnPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the decor view, so it must run after setContentView. A missing id or wrong
    // view type throws in the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_money_pay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
    target.cb_zhifubao_pay = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao_pay, "field 'cb_zhifubao_pay'", CheckBox.class);
    target.cb_weixin_pay = Utils.findRequiredViewAsType(source, R.id.cb_weixin_pay, "field 'cb_weixin_pay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay, "method 'onClick'");
    rlZhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin_pay, "method 'onClick'");
    rlWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching
    // null views.
    this.target = null;

    target.tv_money_pay = null;
    target.cb_zhifubao_pay = null;
    target.cb_weixin_pay = null;

    rlZhifubaoPayView.setOnClickListener(null);
    rlZhifubaoPayView = null;
    rlWeixinPayView.setOnClickListener(null);
    rlWeixinPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}

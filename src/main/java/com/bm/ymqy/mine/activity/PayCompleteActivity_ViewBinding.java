/*
 * Binds PayCompleteActivity's time and price text fields and routes taps on its back and order
 * buttons to onClick, which must branch on the view id. Neither button is stored on the activity.
 * unbind nulls both fields, removes both listeners and throws if called again.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class PayCompleteActivity_ViewBinding implements Unbinder {
  private PayCompleteActivity target;

  /**
   * Held only so unbind can detach the two button listeners, since the activity has no field for
   * either button.
   */
  private View view2131493408;

  private View view2131493409;

  @UiThread
  public PayCompleteActivity_ViewBinding(PayCompleteActivity target) {
    // The decor-view lookup needs the content view already set, or the first required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompleteActivity_ViewBinding(final PayCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.tv_time_pay_complete = Utils.findRequiredViewAsType(source, R.id.tv_time_pay_complete, "field 'tv_time_pay_complete'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_pay_complete, "method 'onClick'");
    view2131493408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_pay_complete, "method 'onClick'");
    view2131493409 = view;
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
    PayCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_pay_complete = null;
    target.tv_price = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131493408.setOnClickListener(null);
    view2131493408 = null;
    view2131493409.setOnClickListener(null);
    view2131493409 = null;
  }
}

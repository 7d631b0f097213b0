/*
 * Binds BindingPhoneActivity's phone TextView and its bind button to the layout, forwarding button
 * clicks to target.onClick. unbind releases both, so the button's listener no longer refers to the
 * activity.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View view2131493087;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone_binding_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone_binding_phone, "field 'tv_phone_binding_phone'", TextView.class);
    // The button view is kept in view2131493087 only so unbind can detach its listener; the
    // activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_binding_phone, "method 'onClick'");
    view2131493087 = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_binding_phone = null;

    view2131493087.setOnClickListener(null);
    view2131493087 = null;
  }
}

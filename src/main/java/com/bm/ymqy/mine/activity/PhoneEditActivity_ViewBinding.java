/*
 * Binds PhoneEditActivity's views by resource id. btn_edit_phone and tv_code_phone_edit each
 * become a field and also send their clicks to the activity's onClick. sv_edit_phone is bound as a
 * field only. unbind nulls the three fields, detaches the two listeners and throws if it runs a
 * second time.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class PhoneEditActivity_ViewBinding implements Unbinder {
  private PhoneEditActivity target;

  private View view2131493432;

  private View view2131493434;

  @UiThread
  public PhoneEditActivity_ViewBinding(PhoneEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEditActivity_ViewBinding(final PhoneEditActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description string names both uses,
    // so an error message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_edit_phone, "field 'btn_edit_phone' and method 'onClick'");
    // castView checks the type after the lookup and throws if the view is not a Button.
    target.btn_edit_phone = Utils.castView(view, R.id.btn_edit_phone, "field 'btn_edit_phone'", Button.class);
    view2131493432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_phone_edit, "field 'tv_code_phone_edit' and method 'onClick'");
    target.tv_code_phone_edit = Utils.castView(view, R.id.tv_code_phone_edit, "field 'tv_code_phone_edit'", TextView.class);
    view2131493434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view gets no listener, so unbind has no stored view to detach for it.
    target.sv_edit_phone = Utils.findRequiredViewAsType(source, R.id.sv_edit_phone, "field 'sv_edit_phone'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneEditActivity target = this.target;
    // target is null only after an earlier unbind, so reaching this check twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_edit_phone = null;
    target.tv_code_phone_edit = null;
    target.sv_edit_phone = null;

    // Listeners are removed before the fields are cleared, so the views stop calling into the
    // activity.
    view2131493432.setOnClickListener(null);
    view2131493432 = null;
    view2131493434.setOnClickListener(null);
    view2131493434 = null;
  }
}

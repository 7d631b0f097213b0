package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131492996;

  private View view2131492992;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.cb_add_address = Utils.findRequiredViewAsType(source, R.id.cb_add_address, "field 'cb_add_address'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.et_city_add_address, "field 'et_city_add_address' and method 'onClick'");
    target.et_city_add_address = Utils.castView(view, R.id.et_city_add_address, "field 'et_city_add_address'", TextView.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address_add_address = Utils.findRequiredViewAsType(source, R.id.et_address_add_address, "field 'et_address_add_address'", EditText.class);
    target.et_phone_add_address = Utils.findRequiredViewAsType(source, R.id.et_phone_add_address, "field 'et_phone_add_address'", EditText.class);
    target.et_name_add_address = Utils.findRequiredViewAsType(source, R.id.et_name_add_address, "field 'et_name_add_address'", EditText.class);
    target.sv_add_address = Utils.findRequiredViewAsType(source, R.id.sv_add_address, "field 'sv_add_address'", ScrollView.class);
    target.et_stree_add_address = Utils.findRequiredViewAsType(source, R.id.et_stree_add_address, "field 'et_stree_add_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_add_address, "method 'onClick'");
    view2131492992 = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_add_address = null;
    target.et_city_add_address = null;
    target.et_address_add_address = null;
    target.et_phone_add_address = null;
    target.et_name_add_address = null;
    target.sv_add_address = null;
    target.et_stree_add_address = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131492992.setOnClickListener(null);
    view2131492992 = null;
  }
}

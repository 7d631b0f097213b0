/*
 * Binds RegisterActivity's views by resource id. It fills the name, password and code EditTexts,
 * the cb_yonghuxieyi CheckBox and the ll_register layout as plain fields. It gives three views to
 * the activity's onClick: tv_code_register and btn_register, which are also fields, and
 * tv_xieyi_register, which is not. unbind clears the seven fields and the three listeners and
 * throws on a repeat call.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131493475;

  private View view2131493469;

  private View view2131493476;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name_register, "field 'nameEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd_register, "field 'pwdEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code_register, "field 'codeEt'", EditText.class);
    // A single findRequiredView result is used for both the field cast and the click listener, so
    // the two stay on the same view.
    view = Utils.findRequiredView(source, R.id.tv_code_register, "field 'tv_code_register' and method 'onClick'");
    // Throws if tv_code_register is not a TextView.
    target.tv_code_register = Utils.castView(view, R.id.tv_code_register, "field 'tv_code_register'", TextView.class);
    view2131493475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound for reading its state; it has no click listener here.
    target.cb_yonghuxieyi = Utils.findRequiredViewAsType(source, R.id.cb_yonghuxieyi, "field 'cb_yonghuxieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view2131493469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    // This view is wired for clicks only and is never stored on the activity, so only its listener
    // is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_xieyi_register, "method 'onClick'");
    view2131493476 = view;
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
    RegisterActivity target = this.target;
    // Reached with target null only when unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.pwdEt = null;
    target.codeEt = null;
    target.tv_code_register = null;
    target.cb_yonghuxieyi = null;
    target.btn_register = null;
    target.ll_register = null;

    // All three click views are detached and dropped so none keeps calling the activity after
    // unbind.
    view2131493475.setOnClickListener(null);
    view2131493475 = null;
    view2131493469.setOnClickListener(null);
    view2131493469 = null;
    view2131493476.setOnClickListener(null);
    view2131493476 = null;
  }
}

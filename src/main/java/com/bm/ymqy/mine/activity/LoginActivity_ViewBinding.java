/*
 * Wires the login screen's views into LoginActivity. Two input fields, a checkbox, a layout and an
 * image are assigned to its fields, and eight views get debouncing listeners that all call the
 * single onClick method, which must branch on the view's id. Lookup happens once in the
 * constructor against a root view, and any required id that is missing or has the wrong type makes
 * construction fail. unbind reverses both steps and may be called just once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One private reference per view with a listener, eight in all, so unbind can clear each
   * listener even when the view is not an activity field.
   */
  private View view2131493253;

  private View view2131493248;

  private View view2131493258;

  private View view2131493255;

  private View view2131493252;

  private View view2131493259;

  private View view2131493256;

  private View view2131493257;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form searches the activity's decor view, which holds the inflated
    // content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", ClearEditText.class);
    target.cb_jizhumima = Utils.findRequiredViewAsType(source, R.id.cb_jizhumima, "field 'cb_jizhumima'", CheckBox.class);
    // The image is both a field and a click source: findRequiredView fetches it untyped, castView
    // checks that it is an ImageView before the field is set, and the same reference receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_isshow_login, "field 'iv_isshow_login' and method 'onClick'");
    target.iv_isshow_login = Utils.castView(view, R.id.iv_isshow_login, "field 'iv_isshow_login'", ImageView.class);
    view2131493253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    // pwdEt is typed as a plain EditText while nameEt is a ClearEditText; each lookup casts to the
    // type named here, so the layout's widget must match.
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "method 'onClick'");
    view2131493258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd_login, "method 'onClick'");
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_left_login, "method 'onClick'");
    view2131493252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_login, "method 'onClick'");
    view2131493259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_login, "method 'onClick'");
    view2131493256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_provisions_login, "method 'onClick'");
    view2131493257 = view;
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
    LoginActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second pass from calling
    // setOnClickListener on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.cb_jizhumima = null;
    target.iv_isshow_login = null;
    target.rl_login = null;
    target.pwdEt = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131493253.setOnClickListener(null);
    view2131493253 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
    view2131493258.setOnClickListener(null);
    view2131493258 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
    view2131493259.setOnClickListener(null);
    view2131493259 = null;
    view2131493256.setOnClickListener(null);
    view2131493256 = null;
    view2131493257.setOnClickListener(null);
    view2131493257 = null;
  }
}

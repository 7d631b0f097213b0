/*
 * Binds ForgetPwdActivity's form container, four EditTexts and the code TextView by id, and sends
 * clicks on the code TextView and the commit button to target.onClick. unbind nulls the fields and
 * detaches both listeners. The code TextView is both a field and a click source, so it is looked
 * up once and used for both.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131493153;

  private View view2131493156;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // The decor view must already contain the content layout, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ll_forget_pwd = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd, "field 'll_forget_pwd'", LinearLayout.class);
    target.et_phone_forget_pwd = Utils.findRequiredViewAsType(source, R.id.et_phone_forget_pwd, "field 'et_phone_forget_pwd'", EditText.class);
    target.et_code_forget_pwd = Utils.findRequiredViewAsType(source, R.id.et_code_forget_pwd, "field 'et_code_forget_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_forget_pwd, "field 'tv_code_forget_pwd' and method 'onClick'");
    // castView checks the already-found view's type, so one lookup both fills the field and gets
    // the listener.
    target.tv_code_forget_pwd = Utils.castView(view, R.id.tv_code_forget_pwd, "field 'tv_code_forget_pwd'", TextView.class);
    view2131493153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_pwd_forget_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_forget_pwd, "field 'et_pwd_forget_pwd'", EditText.class);
    target.et_repwd_forget_pwd = Utils.findRequiredViewAsType(source, R.id.et_repwd_forget_pwd, "field 'et_repwd_forget_pwd'", EditText.class);
    // The commit button has no field on the activity; view2131493156 holds it only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit_forget_pwd, "method 'onClick'");
    view2131493156 = view;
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.ll_forget_pwd = null;
    target.et_phone_forget_pwd = null;
    target.et_code_forget_pwd = null;
    target.tv_code_forget_pwd = null;
    target.et_pwd_forget_pwd = null;
    target.et_repwd_forget_pwd = null;

    // Listeners are cleared so the views no longer reference the activity through the anonymous
    // listeners.
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
    view2131493156.setOnClickListener(null);
    view2131493156 = null;
  }
}

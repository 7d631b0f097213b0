package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View view2131493071;

  private View view2131493068;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_front_authentication, "field 'iv_front_authentication' and method 'onClick'");
    target.iv_front_authentication = Utils.castView(view, R.id.iv_front_authentication, "field 'iv_front_authentication'", ImageView.class);
    view2131493071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bg_front_authentication = Utils.findRequiredViewAsType(source, R.id.iv_bg_front_authentication, "field 'iv_bg_front_authentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_authentication, "field 'iv_back_authentication' and method 'onClick'");
    target.iv_back_authentication = Utils.castView(view, R.id.iv_back_authentication, "field 'iv_back_authentication'", ImageView.class);
    view2131493068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bg_back_authentication = Utils.findRequiredViewAsType(source, R.id.iv_bg_back_authentication, "field 'iv_bg_back_authentication'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_front_authentication = null;
    target.iv_bg_front_authentication = null;
    target.iv_back_authentication = null;
    target.iv_bg_back_authentication = null;

    view2131493071.setOnClickListener(null);
    view2131493071 = null;
    view2131493068.setOnClickListener(null);
    view2131493068 = null;
  }
}

/*
 * Routes taps on four rows of the account-security screen to the activity's single onClick method,
 * which receives the tapped view. The activity gets no view fields from here; each view is kept
 * only in a field of this class so unbind can detach its listener. unbind may run only once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * view2131492985 through view2131492988 each hold one tapped view so its listener can be removed
   * later.
   */
  private View view2131492985;

  private View view2131492986;

  private View view2131492987;

  private View view2131492988;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each row is found untyped, since only its click matters; a missing id throws at bind time,
    // with the description naming onClick.
    view = Utils.findRequiredView(source, R.id.tv_bangding_as, "method 'onClick'");
    view2131492985 = view;
    // Debounced, so a quick double tap reaches onClick only once before the main thread has
    // handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_as, "method 'onClick'");
    view2131492986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_as, "method 'onClick'");
    view2131492987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_as, "method 'onClick'");
    view2131492988 = view;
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
    // No activity fields were set by this binding, so only the target and the listeners are
    // released; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops the reference to the activity that each listener holds.
    view2131492985.setOnClickListener(null);
    view2131492985 = null;
    view2131492986.setOnClickListener(null);
    view2131492986 = null;
    view2131492987.setOnClickListener(null);
    view2131492987 = null;
    view2131492988.setOnClickListener(null);
    view2131492988 = null;
  }
}

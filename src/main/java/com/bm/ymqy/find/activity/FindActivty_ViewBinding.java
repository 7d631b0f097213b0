/*
 * Binds the activity's radio button and radio group fields to their views by id, and clears them
 * again on unbind. unbind nulls the stored target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.bm.ymqy.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class FindActivty_ViewBinding implements Unbinder {
  private FindActivty target;

  @UiThread
  public FindActivty_ViewBinding(FindActivty target) {
    // With no source view given, the lookups start from the activity window's decor view, so the
    // content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindActivty_ViewBinding(FindActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not of the given
    // type.
    target.workRb = Utils.findRequiredViewAsType(source, R.id.rb_msg_work, "field 'workRb'", RadioButton.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.rg_msg_tab, "field 'tabRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes a repeated unbind fail on the
    // check above.
    this.target = null;

    target.workRb = null;
    target.tabRg = null;
  }
}

/*
 * Butter Knife binding that looks up the back button and menu grid of MyPastureActivity and clears
 * both fields on unbind.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class MyPastureActivity_ViewBinding implements Unbinder {
  private MyPastureActivity target;

  @UiThread
  public MyPastureActivity_ViewBinding(MyPastureActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPastureActivity_ViewBinding(MyPastureActivity target, View source) {
    this.target = target;

    target.ib = Utils.findRequiredViewAsType(source, R.id.ib_left_my_pasture, "field 'ib'", ImageButton.class);
    target.nsgv = Utils.findRequiredViewAsType(source, R.id.nsgv_my_pasture, "field 'nsgv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPastureActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib = null;
    target.nsgv = null;
  }
}

/*
 * Fills RenYangListActivity's one bound field, the sheep class list, from the given root view, and
 * clears it again in unbind. No click handlers are attached here.
 */
package com.bm.ymqy.farm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

/**
 * Binds the list of sheep classes.
 */
public class RenYangListActivity_ViewBinding implements Unbinder {
  private RenYangListActivity target;

  @UiThread
  public RenYangListActivity_ViewBinding(RenYangListActivity target) {
    // Looks in the window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenYangListActivity_ViewBinding(RenYangListActivity target, View source) {
    this.target = target;

    target.rv_renyang_list = Utils.findRequiredViewAsType(source, R.id.rv_renyang_list, "field 'rv_renyang_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenYangListActivity target = this.target;
    // unbind works only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_renyang_list = null;
  }
}

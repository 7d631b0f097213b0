/*
 * Binds SetActivity's views by resource id. Two TextViews become fields, and tv_exit_set is also
 * clickable. Five more views are wired for clicks only: tv_center_set, rl_clear_set,
 * tv_update_set, tv_user_agreement_set and tv_about_set. All six clickable views call the
 * activity's one onClick, which switches on the view id. unbind nulls the fields, detaches all six
 * listeners and throws on a repeat call.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View view2131493494;

  private View view2131493492;

  private View view2131493490;

  private View view2131493495;

  private View view2131493496;

  private View view2131493491;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // tv_clear_set is only a field for showing text; clicks on its row come through rl_clear_set
    // below.
    target.tv_clear_set = Utils.findRequiredViewAsType(source, R.id.tv_clear_set, "field 'tv_clear_set'", TextView.class);
    // Looked up once for both the field and the click handler, so the field and the listener sit
    // on the same view.
    view = Utils.findRequiredView(source, R.id.tv_exit_set, "field 'tv_exit_set' and method 'onClick'");
    target.tv_exit_set = Utils.castView(view, R.id.tv_exit_set, "field 'tv_exit_set'", TextView.class);
    view2131493494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only view: found here just to attach the listener, then stored so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_center_set, "method 'onClick'");
    view2131493492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_set, "method 'onClick'");
    view2131493490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_set, "method 'onClick'");
    view2131493495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement_set, "method 'onClick'");
    view2131493496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_set, "method 'onClick'");
    view2131493491 = view;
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
    SetActivity target = this.target;
    // The first unbind nulls target, so a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear_set = null;
    target.tv_exit_set = null;

    // Each of the six stored views has its listener removed so none can call into the activity
    // after unbind.
    view2131493494.setOnClickListener(null);
    view2131493494 = null;
    view2131493492.setOnClickListener(null);
    view2131493492 = null;
    view2131493490.setOnClickListener(null);
    view2131493490 = null;
    view2131493495.setOnClickListener(null);
    view2131493495 = null;
    view2131493496.setOnClickListener(null);
    view2131493496 = null;
    view2131493491.setOnClickListener(null);
    view2131493491 = null;
  }
}

/*
 * Wires a DyeingServiceActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that all forward to
 * the activity's single onClick method, which tells the views apart by the id of the view passed
 * in. Five clicked views are also kept in this object's own fields, including three the activity
 * has no field for, so that unbind can detach their listeners later. unbind may run only once per
 * binding; it clears the activity's fields and listeners and then refuses further calls.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;

public class DyeingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks a binding that has already been released.
   */
  private DyeingServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other view fields below follow the same
   * pattern.
   */
  private View view2131232028;

  private View view2131231441;

  private View view2131231655;

  private View view2131231611;

  private View view2131231009;

  @UiThread
  public DyeingServiceActivity_ViewBinding(DyeingServiceActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DyeingServiceActivity_ViewBinding(final DyeingServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content_dyeing_service = Utils.findRequiredViewAsType(source, R.id.tv_content_dyeing_service, "field 'tv_content_dyeing_service'", TextView.class);
    target.tv_time_dyeing_service = Utils.findRequiredViewAsType(source, R.id.tv_time_dyeing_service, "field 'tv_time_dyeing_service'", TextView.class);
    target.tv_price_dyeing_service = Utils.findRequiredViewAsType(source, R.id.tv_price_dyeing_service, "field 'tv_price_dyeing_service'", TextView.class);
    target.nslv_ds = Utils.findRequiredViewAsType(source, R.id.nslv_ds, "field 'nslv_ds'", NoScrollListView.class);
    // One lookup serves both the field and the click handler; castView then checks the type, and a
    // missing or mistyped view fails with the quoted description in the error message.
    view = Utils.findRequiredView(source, R.id.tv_yuyin_dyeing_service, "field 'tv_yuyin_dyeing_service' and method 'onClick'");
    target.tv_yuyin_dyeing_service = Utils.castView(view, R.id.tv_yuyin_dyeing_service, "field 'tv_yuyin_dyeing_service'", TextView.class);
    view2131232028 = view;
    // The debouncing listener drops a rapid repeat tap, so onClick is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_voice_dyeing_service = Utils.findRequiredViewAsType(source, R.id.tv_voice_dyeing_service, "field 'tv_voice_dyeing_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuyin_dyeing_service, "field 'rl_yuyin_dyeing_service' and method 'onClick'");
    target.rl_yuyin_dyeing_service = Utils.castView(view, R.id.rl_yuyin_dyeing_service, "field 'rl_yuyin_dyeing_service'", RelativeLayout.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_juan_dyeing_service = Utils.findRequiredViewAsType(source, R.id.tv_juan_dyeing_service, "field 'tv_juan_dyeing_service'", TextView.class);
    // Only a listener is attached here; the activity has no field for this view, so the reference
    // lives only in this binding.
    view = Utils.findRequiredView(source, R.id.tv_dyeing_service, "method 'onClick'");
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_ds, "method 'onClick'");
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_dyeing_service, "method 'onClick'");
    view2131231009 = view;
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
    DyeingServiceActivity target = this.target;
    // Reading the target into a local before nulling it makes a second call fail at once instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_dyeing_service = null;
    target.tv_time_dyeing_service = null;
    target.tv_price_dyeing_service = null;
    target.nslv_ds = null;
    target.tv_yuyin_dyeing_service = null;
    target.tv_voice_dyeing_service = null;
    target.rl_yuyin_dyeing_service = null;
    target.tv_juan_dyeing_service = null;

    // Removing the listeners stops the views from holding the anonymous listener classes, each of
    // which captures the activity.
    view2131232028.setOnClickListener(null);
    view2131232028 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}

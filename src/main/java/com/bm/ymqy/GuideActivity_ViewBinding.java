/*
 * Binds GuideActivity's views and click handlers. The constructor looks up each required view in
 * the source tree, assigns it to the activity's fields, and routes clicks on five layouts to
 * onViewClicked through debouncing listeners. unbind reverses this once, clearing the fields and
 * listeners so they no longer hold the activity; a second call throws.
 */
package com.bm.ymqy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already undone.
   */
  private GuideActivity target;

  /**
   * Each of these five fields keeps one clicked layout so that unbind can remove its listener.
   */
  private View view2131493190;

  private View view2131493191;

  private View view2131493192;

  private View view2131493193;

  private View view2131493194;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // With no source given, the whole window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without any of these views fails at bind time rather than later.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.ivMainCenter = Utils.findRequiredViewAsType(source, R.id.iv_main_center, "field 'ivMainCenter'", ImageView.class);
    target.tvMainCenter = Utils.findRequiredViewAsType(source, R.id.tv_main_center, "field 'tvMainCenter'", TextView.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.ivMuchang = Utils.findRequiredViewAsType(source, R.id.iv_muchang, "field 'ivMuchang'", ImageView.class);
    target.tvMuchang = Utils.findRequiredViewAsType(source, R.id.tv_muchang, "field 'tvMuchang'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
    view2131493190 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has reset it after
    // the first, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five layouts share onViewClicked; the handler gets the clicked view p0 to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'onViewClicked'");
    view2131493191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_center, "method 'onViewClicked'");
    view2131493192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_muchang, "method 'onViewClicked'");
    view2131493193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view2131493194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Calling unbind twice is a programming error and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from using views after unbind; any later access sees
    // null.
    target.ivCircle = null;
    target.tvCircle = null;
    target.ivFind = null;
    target.tvFind = null;
    target.ivMainCenter = null;
    target.tvMainCenter = null;
    target.flMainContent = null;
    target.ivMuchang = null;
    target.tvMuchang = null;
    target.ivShop = null;
    target.tvShop = null;

    // Removing each listener drops its reference to the activity.
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131493191.setOnClickListener(null);
    view2131493191 = null;
    view2131493192.setOnClickListener(null);
    view2131493192 = null;
    view2131493193.setOnClickListener(null);
    view2131493193 = null;
    view2131493194.setOnClickListener(null);
    view2131493194 = null;
  }
}

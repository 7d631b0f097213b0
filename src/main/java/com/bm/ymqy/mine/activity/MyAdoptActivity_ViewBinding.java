/*
 * Attaches MyAdoptActivity's views to its fields and click handler. Four views (the left and right
 * arrows and two text views) are fetched once, type-checked with castView, assigned to fields and
 * given a debouncing listener. The pager and top layout are only assigned, and the back image only
 * gets a listener. Every listener forwards to onClick, so that method must dispatch on the id, and
 * unbind nulls the seven fields, removes the five listeners and fails if called twice.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class MyAdoptActivity_ViewBinding implements Unbinder {
  private MyAdoptActivity target;

  /**
   * References to the five clicked views, kept so unbind can remove their listeners;
   * iv_back1_my_adopt is reachable only through its reference here.
   */
  private View view2131493325;

  private View view2131493326;

  private View view2131493329;

  private View view2131493328;

  private View view2131493324;

  @UiThread
  public MyAdoptActivity_ViewBinding(MyAdoptActivity target) {
    // Looks up views under the decor view, so this form works only after the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdoptActivity_ViewBinding(final MyAdoptActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_my_adopt, "field 'iv_left_my_adopt' and method 'onClick'");
    target.iv_left_my_adopt = Utils.castView(view, R.id.iv_left_my_adopt, "field 'iv_left_my_adopt'", ImageView.class);
    view2131493325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_my_adopt, "field 'iv_right_my_adopt' and method 'onClick'");
    target.iv_right_my_adopt = Utils.castView(view, R.id.iv_right_my_adopt, "field 'iv_right_my_adopt'", ImageView.class);
    view2131493326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_my_adopt = Utils.findRequiredViewAsType(source, R.id.vp_my_adopt, "field 'vp_my_adopt'", ViewPager.class);
    target.rl_top_my_adopt = Utils.findRequiredViewAsType(source, R.id.rl_top_my_adopt, "field 'rl_top_my_adopt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sheep_name_pai_my_adopt, "field 'tv_sheep_name_pai_my_adopt' and method 'onClick'");
    target.tv_sheep_name_pai_my_adopt = Utils.castView(view, R.id.tv_sheep_name_pai_my_adopt, "field 'tv_sheep_name_pai_my_adopt'", TextView.class);
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_my_adopt = Utils.findRequiredViewAsType(source, R.id.tv_time_my_adopt, "field 'tv_time_my_adopt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_number_my_adopt, "field 'tv_number_my_adopt' and method 'onClick'");
    target.tv_number_my_adopt = Utils.castView(view, R.id.tv_number_my_adopt, "field 'tv_number_my_adopt'", TextView.class);
    view2131493328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding: the back image has no activity field, and a missing id still throws
    // because findRequiredView is used.
    view = Utils.findRequiredView(source, R.id.iv_back1_my_adopt, "method 'onClick'");
    view2131493324 = view;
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
    MyAdoptActivity target = this.target;
    // Guards against a repeated unbind: target is nulled just below, so the second call throws
    // before any view reference is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left_my_adopt = null;
    target.iv_right_my_adopt = null;
    target.vp_my_adopt = null;
    target.rl_top_my_adopt = null;
    target.tv_sheep_name_pai_my_adopt = null;
    target.tv_time_my_adopt = null;
    target.tv_number_my_adopt = null;

    // Each listener is cleared before its reference is dropped; reversing the two steps would
    // leave the listener, and the activity it captures, on the view.
    view2131493325.setOnClickListener(null);
    view2131493325 = null;
    view2131493326.setOnClickListener(null);
    view2131493326 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493328.setOnClickListener(null);
    view2131493328 = null;
    view2131493324.setOnClickListener(null);
    view2131493324 = null;
  }
}

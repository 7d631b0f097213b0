/*
 * Wires BangDingActivity's three binding TextViews and its three clickable rows (xinlang, weixin,
 * QQ) to the layout, and undoes that in unbind. The constructor looks up each view by id under a
 * root view. It stores the text views in the activity's fields and keeps the row views here so
 * their listeners can be removed later.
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

public class BangDingActivity_ViewBinding implements Unbinder {
  private BangDingActivity target;

  private View view2131493074;

  private View view2131493073;

  private View view2131493072;

  @UiThread
  public BangDingActivity_ViewBinding(BangDingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangDingActivity_ViewBinding(final BangDingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tv_weixin_bangding = Utils.findRequiredViewAsType(source, R.id.tv_weixin_bangding, "field 'tv_weixin_bangding'", TextView.class);
    target.tv_qq_bangding = Utils.findRequiredViewAsType(source, R.id.tv_qq_bangding, "field 'tv_qq_bangding'", TextView.class);
    target.tv_xinlang_bangding = Utils.findRequiredViewAsType(source, R.id.tv_xinlang_bangding, "field 'tv_xinlang_bangding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xinlang_bangding, "method 'onClick'");
    view2131493074 = view;
    // DebouncingOnClickListener calls doClick only for a click that is not a rapid repeat; onClick
    // then gets the tapped row, so one handler serves all three rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin_bangding, "method 'onClick'");
    view2131493073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_QQ_bangding, "method 'onClick'");
    view2131493072 = view;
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
    BangDingActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_weixin_bangding = null;
    target.tv_qq_bangding = null;
    target.tv_xinlang_bangding = null;

    view2131493074.setOnClickListener(null);
    view2131493074 = null;
    view2131493073.setOnClickListener(null);
    view2131493073 = null;
    view2131493072.setOnClickListener(null);
    view2131493072 = null;
  }
}

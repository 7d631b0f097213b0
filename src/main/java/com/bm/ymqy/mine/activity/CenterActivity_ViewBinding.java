/*
 * Binds CenterActivity's ExpandableListView (field elv, layout id elv_center), its
 * SmartRefreshLayout and a clickable image (iv_center) whose clicks go to target.onClick; unbind
 * reverses all three.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CenterActivity_ViewBinding implements Unbinder {
  private CenterActivity target;

  private View view2131493091;

  @UiThread
  public CenterActivity_ViewBinding(CenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterActivity_ViewBinding(final CenterActivity target, View source) {
    this.target = target;

    View view;
    // The field name and layout id differ here; the quoted string names the field in the error
    // thrown when the view is absent or of another type.
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv_center, "field 'elv'", ExpandableListView.class);
    target.refresh_view_center = Utils.findRequiredViewAsType(source, R.id.refresh_view_center, "field 'refresh_view_center'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_center, "method 'onClick'");
    view2131493091 = view;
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
    CenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv = null;
    target.refresh_view_center = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    view2131493091.setOnClickListener(null);
    view2131493091 = null;
  }
}

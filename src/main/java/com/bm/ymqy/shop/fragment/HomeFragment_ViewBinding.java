/*
 * Connects HomeFragment's title text, list and refresh container to the layout and sends taps on
 * two title-bar views to onViewClicked. Both listeners are debounced and share that one handler,
 * which must distinguish ib_left from ll_title_right by view id. unbind must run once; it nulls
 * the three fields and removes both listeners.
 */
package com.bm.ymqy.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * view2131493157 holds ib_left and view2131493653 holds ll_title_right, so unbind can detach
   * their listeners.
   */
  private View view2131493157;

  private View view2131493653;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The field recyclerView is filled from rv_list; renaming either side needs the other to
    // follow.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Click-only view with no fragment field; its only reference is the one saved here.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onViewClicked'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    view2131493653 = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching listeners drops the views' hold on the fragment through the anonymous listener
    // classes.
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
    view2131493653.setOnClickListener(null);
    view2131493653 = null;
  }
}

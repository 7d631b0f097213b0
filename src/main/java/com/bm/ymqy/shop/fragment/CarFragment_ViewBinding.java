/*
 * Connects CarFragment's view fields and click handling to the inflated layout, and later
 * disconnects them. The constructor looks up each layout id in source, stores the view in the
 * fragment's field and, for seven views, attaches a debouncing click listener that calls the same
 * onViewClicked, which must tell taps apart by the view's id. unbind must be called exactly once,
 * after the views are no longer used. It clears the fragment's fields and removes every listener
 * it set.
 */
package com.bm.ymqy.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Set to null by unbind, which also marks the binding as used up.
   */
  private CarFragment target;

  /**
   * Each viewNNN field keeps a view that received a listener, so unbind can detach it; for
   * example, view2131493601 holds bt_gohome.
   */
  private View view2131493601;

  private View view2131493602;

  private View view2131493610;

  private View view2131493608;

  private View view2131493609;

  private View view2131493611;

  private View view2131493565;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.bt_gohome, "field 'btGohome' and method 'onViewClicked'");
    target.btGohome = Utils.castView(view, R.id.bt_gohome, "field 'btGohome'", Button.class);
    view2131493601 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's handling is
    // released, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, with no listener kept.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view2131493602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131493610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlNormal is cast to LinearLayout here; the fragment field and the layout must agree on that
    // type or the cast throws.
    target.ll_title_left = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'll_title_left'", LinearLayout.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // This view is bound for its click only and has no fragment field, so its only reference is
    // view2131493608.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    view2131493608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131493609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Select-all, delete and collection taps all reach the same onViewClicked as the other
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
    view2131493611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tobuy, "method 'onViewClicked'");
    view2131493565 = view;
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
    CarFragment target = this.target;
    // A second unbind call fails fast here instead of running the clearing steps again on an
    // already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure in the steps below still leaves the binding marked as used.
    this.target = null;

    // Nulling fields lets the fragment outlive its views without holding them. Fragment code that
    // touches these fields after unbind gets a NullPointerException.
    target.btGohome = null;
    target.llNodata = null;
    target.rvList = null;
    target.ivCheck = null;
    target.tvMoney = null;
    target.refresh_view = null;
    target.tvRight = null;
    target.ll_title_left = null;
    target.rlNormal = null;
    target.llDelete = null;
    target.rl = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous listener;
    // afterwards the view's own field is dropped.
    view2131493601.setOnClickListener(null);
    view2131493601 = null;
    view2131493602.setOnClickListener(null);
    view2131493602 = null;
    view2131493610.setOnClickListener(null);
    view2131493610 = null;
    view2131493608.setOnClickListener(null);
    view2131493608 = null;
    view2131493609.setOnClickListener(null);
    view2131493609 = null;
    view2131493611.setOnClickListener(null);
    view2131493611 = null;
    view2131493565.setOnClickListener(null);
    view2131493565 = null;
  }
}

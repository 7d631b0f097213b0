/*
 * Binds WriteOrderActivity's order form: ten views go into the activity's fields, and three views
 * (hasNoLocation, rl_location, tv_tobuy) get debouncing click listeners that all call
 * target.onViewClicked. Only hasNoLocation is both a field and a click source; the other two have
 * no field on the target and are held only by this binder. unbind nulls the ten fields and then
 * detaches the three listeners.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class WriteOrderActivity_ViewBinding implements Unbinder {
  private WriteOrderActivity target;

  private View view2131493556;

  private View view2131493558;

  private View view2131493565;

  @UiThread
  public WriteOrderActivity_ViewBinding(WriteOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOrderActivity_ViewBinding(final WriteOrderActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: castView checks it is a LinearLayout for the field, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.has_no_location, "field 'hasNoLocation' and method 'onViewClicked'");
    target.hasNoLocation = Utils.castView(view, R.id.has_no_location, "field 'hasNoLocation'", LinearLayout.class);
    view2131493556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text, list and container fields follow; a missing id throws here after hasNoLocation's
    // listener is already set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    // Click-only: the view is kept solely in view2131493558 so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view2131493558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the other two, so onViewClicked must branch on the view it receives to tell
    // this one apart.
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
    WriteOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before the listener fields, by then null,
    // are used.
    this.target = null;

    target.hasNoLocation = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.rvList = null;
    target.tvMoney = null;
    target.tvFreight = null;
    target.tvAllMoney = null;
    target.scrollView = null;
    target.et_text = null;

    view2131493556.setOnClickListener(null);
    view2131493556 = null;
    view2131493558.setOnClickListener(null);
    view2131493558 = null;
    view2131493565.setOnClickListener(null);
    view2131493565 = null;
  }
}

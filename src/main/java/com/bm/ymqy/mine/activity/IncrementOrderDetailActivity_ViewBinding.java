/*
 * Binds IncrementOrderDetailActivity's views into its fields and wires one click handler, then
 * undoes both in unbind. The constructor looks up each view by id and fails if any is missing or
 * of the wrong type. It keeps the one clickable view so unbind can detach its listener. unbind
 * nulls every field and the listener so nothing here keeps pointing at the activity, and it may
 * run only once.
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

public class IncrementOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private IncrementOrderDetailActivity target;

  /**
   * The tv_tousu_phone_iod view, kept only so unbind can remove its click listener.
   */
  private View view;

  @UiThread
  public IncrementOrderDetailActivity_ViewBinding(IncrementOrderDetailActivity target) {
    // Searches the whole window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncrementOrderDetailActivity_ViewBinding(final IncrementOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl_tuikui_iod = Utils.findRequiredViewAsType(source, R.id.rl_tuikui_iod, "field 'rl_tuikui_iod'", RelativeLayout.class);
    target.tv_state_zhifu_iod = Utils.findRequiredViewAsType(source, R.id.tv_state_zhifu_iod, "field 'tv_state_zhifu_iod'", TextView.class);
    target.tv_price_iod = Utils.findRequiredViewAsType(source, R.id.tv_price_iod, "field 'tv_price_iod'", TextView.class);
    target.tv_seller_iod = Utils.findRequiredViewAsType(source, R.id.tv_seller_iod, "field 'tv_seller_iod'", TextView.class);
    target.tv_paytime_iod = Utils.findRequiredViewAsType(source, R.id.tv_paytime_iod, "field 'tv_paytime_iod'", TextView.class);
    target.tv_time_iod = Utils.findRequiredViewAsType(source, R.id.tv_time_iod, "field 'tv_time_iod'", TextView.class);
    target.tv_state_iod = Utils.findRequiredViewAsType(source, R.id.tv_state_iod, "field 'tv_state_iod'", TextView.class);
    target.tv_record1_iod = Utils.findRequiredViewAsType(source, R.id.tv_record1_iod, "field 'tv_record1_iod'", TextView.class);
    // Looked up untyped first because the raw view is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_tousu_phone_iod, "field 'tv_tousu_phone_iod' and method 'onClick'");
    target.tv_tousu_phone_iod = Utils.castView(view, R.id.tv_tousu_phone_iod, "field 'tv_tousu_phone_iod'", TextView.class);
    this.view = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, then forwards the
    // surviving click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
              target.onClick(p0);
      }
    });
    target.tv_good_name_iod = Utils.findRequiredViewAsType(source, R.id.tv_good_name_iod, "field 'tv_good_name_iod'", TextView.class);
    target.tv_paytype_iod = Utils.findRequiredViewAsType(source, R.id.tv_paytype_iod, "field 'tv_paytype_iod'", TextView.class);
    target.tv_time_record_iod = Utils.findRequiredViewAsType(source, R.id.tv_time_record_iod, "field 'tv_time_record_iod'", TextView.class);
    target.tv_orderId_iod = Utils.findRequiredViewAsType(source, R.id.tv_orderId_iod, "field 'tv_orderId_iod'", TextView.class);
    target.tv_ordernum_iod = Utils.findRequiredViewAsType(source, R.id.tv_ordernum_iod, "field 'tv_ordernum_iod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncrementOrderDetailActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so a second call
    // throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tuikui_iod = null;
    target.tv_state_zhifu_iod = null;
    target.tv_price_iod = null;
    target.tv_seller_iod = null;
    target.tv_paytime_iod = null;
    target.tv_time_iod = null;
    target.tv_state_iod = null;
    target.tv_record1_iod = null;
    target.tv_tousu_phone_iod = null;
    target.tv_good_name_iod = null;
    target.tv_paytype_iod = null;
    target.tv_time_record_iod = null;
    target.tv_orderId_iod = null;
    target.tv_ordernum_iod = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // nulled fields alone would not release.
    view.setOnClickListener(null);
    view = null;
  }
}

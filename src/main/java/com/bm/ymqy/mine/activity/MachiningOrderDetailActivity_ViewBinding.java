/*
 * Uses ButterKnife to connect MachiningOrderDetailActivity to its layout. The constructor assigns
 * every required label and image view to the activity's fields. It also attaches a debouncing
 * click listener to the detail button, which forwards clicks to the activity's onClick. unbind
 * reverses both steps: it nulls the fields, then removes the listener from the stored button and
 * drops the reference. A second call fails.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class MachiningOrderDetailActivity_ViewBinding implements Unbinder {
  private MachiningOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131230793;

  @UiThread
  public MachiningOrderDetailActivity_ViewBinding(MachiningOrderDetailActivity target) {
    // The one-argument form searches the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachiningOrderDetailActivity_ViewBinding(final MachiningOrderDetailActivity target,
      View source) {
    this.target = target;

    target.iv_mod = Utils.findRequiredViewAsType(source, R.id.iv_mod, "field 'iv_mod'", ImageView.class);
    target.tv_name_mod = Utils.findRequiredViewAsType(source, R.id.tv_name_mod, "field 'tv_name_mod'", TextView.class);
    target.tv_weight_mod = Utils.findRequiredViewAsType(source, R.id.tv_weight_mod, "field 'tv_weight_mod'", TextView.class);
    target.tv_age_mod = Utils.findRequiredViewAsType(source, R.id.tv_age_mod, "field 'tv_age_mod'", TextView.class);
    target.tv_state_mod = Utils.findRequiredViewAsType(source, R.id.tv_state_mod, "field 'tv_state_mod'", TextView.class);
    target.tv_username_mod = Utils.findRequiredViewAsType(source, R.id.tv_username_mod, "field 'tv_username_mod'", TextView.class);
    target.tv_phone_mod = Utils.findRequiredViewAsType(source, R.id.tv_phone_mod, "field 'tv_phone_mod'", TextView.class);
    target.tv_address_mod = Utils.findRequiredViewAsType(source, R.id.tv_address_mod, "field 'tv_address_mod'", TextView.class);
    target.tv_kuaidi_mod = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_mod, "field 'tv_kuaidi_mod'", TextView.class);
    target.tv_orderId_mod = Utils.findRequiredViewAsType(source, R.id.tv_orderId_mod, "field 'tv_orderId_mod'", TextView.class);
    target.tv_paytime_mod = Utils.findRequiredViewAsType(source, R.id.tv_paytime_mod, "field 'tv_paytime_mod'", TextView.class);
    target.tv_paytype_mod = Utils.findRequiredViewAsType(source, R.id.tv_paytype_mod, "field 'tv_paytype_mod'", TextView.class);
    target.tv_totalprice_mod = Utils.findRequiredViewAsType(source, R.id.tv_totalprice_mod, "field 'tv_totalprice_mod'", TextView.class);
    target.tv_totalpay_mod = Utils.findRequiredViewAsType(source, R.id.tv_totalpay_mod, "field 'tv_totalpay_mod'", TextView.class);
    // The description string names the onClick method, so a missing view produces an error that
    // points at that binding.
    View view = Utils.findRequiredView(source, R.id.btn_detail_mod, "method 'onClick'");
    view2131230793 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a double tap starts the logistics screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachiningOrderDetailActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mod = null;
    target.tv_name_mod = null;
    target.tv_weight_mod = null;
    target.tv_age_mod = null;
    target.tv_state_mod = null;
    target.tv_username_mod = null;
    target.tv_phone_mod = null;
    target.tv_address_mod = null;
    target.tv_kuaidi_mod = null;
    target.tv_orderId_mod = null;
    target.tv_paytime_mod = null;
    target.tv_paytype_mod = null;
    target.tv_totalprice_mod = null;
    target.tv_totalpay_mod = null;

    // Removing the listener drops the anonymous listener that holds target, so the button no
    // longer refers to the activity.
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}

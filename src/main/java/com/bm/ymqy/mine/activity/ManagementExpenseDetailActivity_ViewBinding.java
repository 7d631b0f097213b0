/*
 * Connects ManagementExpenseDetailActivity to its layout. The constructors look up one image view
 * and ten text views by id, in the activity's decor view or in a given root, and store them in the
 * activity's fields. unbind reverses this by nulling the same eleven fields and may be called
 * once. No click listeners are involved.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class ManagementExpenseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the already-unbound flag.
   */
  private ManagementExpenseDetailActivity target;

  @UiThread
  public ManagementExpenseDetailActivity_ViewBinding(ManagementExpenseDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementExpenseDetailActivity_ViewBinding(ManagementExpenseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view's class does not match; the
    // quoted description names the field in that message.
    target.iv_med = Utils.findRequiredViewAsType(source, R.id.iv_med, "field 'iv_med'", ImageView.class);
    target.tv_name_med = Utils.findRequiredViewAsType(source, R.id.tv_name_med, "field 'tv_name_med'", TextView.class);
    target.tv_weight_med = Utils.findRequiredViewAsType(source, R.id.tv_weight_med, "field 'tv_weight_med'", TextView.class);
    target.tv_age_med = Utils.findRequiredViewAsType(source, R.id.tv_age_med, "field 'tv_age_med'", TextView.class);
    target.tv_state_med = Utils.findRequiredViewAsType(source, R.id.tv_state_med, "field 'tv_state_med'", TextView.class);
    target.tv_orderId_med = Utils.findRequiredViewAsType(source, R.id.tv_orderId_med, "field 'tv_orderId_med'", TextView.class);
    target.tv_paytime_med = Utils.findRequiredViewAsType(source, R.id.tv_paytime_med, "field 'tv_paytime_med'", TextView.class);
    target.tv_paytype_med = Utils.findRequiredViewAsType(source, R.id.tv_paytype_med, "field 'tv_paytype_med'", TextView.class);
    target.tv_totalprice_med = Utils.findRequiredViewAsType(source, R.id.tv_totalprice_med, "field 'tv_totalprice_med'", TextView.class);
    target.tv_totalpay_med = Utils.findRequiredViewAsType(source, R.id.tv_totalpay_med, "field 'tv_totalpay_med'", TextView.class);
    target.tv_zhouqi_med = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi_med, "field 'tv_zhouqi_med'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementExpenseDetailActivity target = this.target;
    // A repeated unbind throws here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views reachable after unbinding.
    target.iv_med = null;
    target.tv_name_med = null;
    target.tv_weight_med = null;
    target.tv_age_med = null;
    target.tv_state_med = null;
    target.tv_orderId_med = null;
    target.tv_paytime_med = null;
    target.tv_paytype_med = null;
    target.tv_totalprice_med = null;
    target.tv_totalpay_med = null;
    target.tv_zhouqi_med = null;
  }
}

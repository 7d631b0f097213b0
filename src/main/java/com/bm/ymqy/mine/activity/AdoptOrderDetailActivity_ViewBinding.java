/*
 * Binds the fourteen views of AdoptOrderDetailActivity with ButterKnife and routes clicks on
 * btn_detail_adopt to the activity's onClick. The constructor looks each view up by id under the
 * given root, which defaults to the window's decor view, and assigns it to the matching field.
 * unbind nulls those fields and the target, then removes the click listener it set.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class AdoptOrderDetailActivity_ViewBinding implements Unbinder {
  private AdoptOrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity fields are cleared.
   */
  private View btnDetailAdoptView;

  @UiThread
  public AdoptOrderDetailActivity_ViewBinding(AdoptOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptOrderDetailActivity_ViewBinding(final AdoptOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_buttom_aod = Utils.findRequiredViewAsType(source, R.id.ll_buttom_aod, "field 'll_buttom_aod'", LinearLayout.class);
    target.tv_tuikuan_aod = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_aod, "field 'tv_tuikuan_aod'", TextView.class);
    target.tv_close_aod = Utils.findRequiredViewAsType(source, R.id.tv_close_aod, "field 'tv_close_aod'", TextView.class);
    // Looked up as a plain View first because the same view also receives the listener. The
    // description names both the field and the method so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.btn_detail_adopt, "field 'btn_detail_adopt' and method 'onClick'");
    target.btn_detail_adopt = Utils.castView(view, R.id.btn_detail_adopt, "field 'btn_detail_adopt'", TextView.class);
    btnDetailAdoptView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one finishes
    // dispatching, so a double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_aod = Utils.findRequiredViewAsType(source, R.id.iv_aod, "field 'iv_aod'", ImageView.class);
    target.tv_name_aod = Utils.findRequiredViewAsType(source, R.id.tv_name_aod, "field 'tv_name_aod'", TextView.class);
    target.tv_weight_aod = Utils.findRequiredViewAsType(source, R.id.tv_weight_aod, "field 'tv_weight_aod'", TextView.class);
    target.tv_age_aod = Utils.findRequiredViewAsType(source, R.id.tv_age_aod, "field 'tv_age_aod'", TextView.class);
    target.tv_state_aod = Utils.findRequiredViewAsType(source, R.id.tv_state_aod, "field 'tv_state_aod'", TextView.class);
    target.tv_orderId_aod = Utils.findRequiredViewAsType(source, R.id.tv_orderId_aod, "field 'tv_orderId_aod'", TextView.class);
    target.tv_paytime_aod = Utils.findRequiredViewAsType(source, R.id.tv_paytime_aod, "field 'tv_paytime_aod'", TextView.class);
    target.tv_paytype_aod = Utils.findRequiredViewAsType(source, R.id.tv_paytype_aod, "field 'tv_paytype_aod'", TextView.class);
    target.tv_totalprice_aod = Utils.findRequiredViewAsType(source, R.id.tv_totalprice_aod, "field 'tv_totalprice_aod'", TextView.class);
    target.tv_totalpay_aod = Utils.findRequiredViewAsType(source, R.id.tv_totalpay_aod, "field 'tv_totalpay_aod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptOrderDetailActivity target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_buttom_aod = null;
    target.tv_tuikuan_aod = null;
    target.tv_close_aod = null;
    target.btn_detail_adopt = null;
    target.iv_aod = null;
    target.tv_name_aod = null;
    target.tv_weight_aod = null;
    target.tv_age_aod = null;
    target.tv_state_aod = null;
    target.tv_orderId_aod = null;
    target.tv_paytime_aod = null;
    target.tv_paytype_aod = null;
    target.tv_totalprice_aod = null;
    target.tv_totalpay_aod = null;

    // Clearing the listener stops the button from keeping a reference to the activity through the
    // anonymous callback.
    btnDetailAdoptView.setOnClickListener(null);
    btnDetailAdoptView = null;
  }
}

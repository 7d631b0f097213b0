/*
 * Binds the refund detail activity's views. The constructor finds each view in the given root by
 * id, checks its type and assigns it to the matching activity field. The commit button also gets a
 * click listener that forwards to the activity's onClick. unbind reverses this: it nulls every
 * field, removes that listener, and can run only once per binding.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;

public class ApplyForRefundDetailActivity_ViewBinding implements Unbinder {
  private ApplyForRefundDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View btnCommitAfrDetailView;

  @UiThread
  public ApplyForRefundDetailActivity_ViewBinding(ApplyForRefundDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundDetailActivity_ViewBinding(final ApplyForRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong type. The quoted field name is used in that error message.
    target.tv_state_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_state_order_detail, "field 'tv_state_order_detail'", TextView.class);
    target.ll_tuikuan_afr_detail = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan_afr_detail, "field 'll_tuikuan_afr_detail'", LinearLayout.class);
    target.tv_title_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_title_afr_detail, "field 'tv_title_afr_detail'", TextView.class);
    target.tv_content_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_content_afr_detail, "field 'tv_content_afr_detail'", TextView.class);
    // The button is looked up untyped first, so the same View instance can be stored for unbind
    // and given the listener. It is cast to TextView separately.
    view = Utils.findRequiredView(source, R.id.btn_commit_afr_detail, "field 'btn_commit_afr_detail' and method 'onClick'");
    target.btn_commit_afr_detail = Utils.castView(view, R.id.btn_commit_afr_detail, "field 'btn_commit_afr_detail'", TextView.class);
    btnCommitAfrDetailView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named nslv, but the layout id is nslv_goodsafr_afr_detail.
    target.nslv = Utils.findRequiredViewAsType(source, R.id.nslv_goodsafr_afr_detail, "field 'nslv'", NoScrollListView.class);
    target.tv_price_orderinfo_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_price_orderinfo_afr_detail, "field 'tv_price_orderinfo_afr_detail'", TextView.class);
    target.tv_tuikuanjine_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine_afr_detail, "field 'tv_tuikuanjine_afr_detail'", TextView.class);
    target.tv_refundOrderNum_afrd = Utils.findRequiredViewAsType(source, R.id.tv_refundOrderNum_afrd, "field 'tv_refundOrderNum_afrd'", TextView.class);
    target.tv_time_afrd = Utils.findRequiredViewAsType(source, R.id.tv_time_afrd, "field 'tv_time_afrd'", TextView.class);
    target.tv_refundReason_afrd = Utils.findRequiredViewAsType(source, R.id.tv_refundReason_afrd, "field 'tv_refundReason_afrd'", TextView.class);
    target.tv_refundContent_afrd = Utils.findRequiredViewAsType(source, R.id.tv_refundContent_afrd, "field 'tv_refundContent_afrd'", TextView.class);
    target.tv_name_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_name_afr_detail, "field 'tv_name_afr_detail'", TextView.class);
    target.tv_phone_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_phone_afr_detail, "field 'tv_phone_afr_detail'", TextView.class);
    target.tv_address_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_afr_detail, "field 'tv_address_afr_detail'", TextView.class);
    target.tv_orderId_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_orderId_afr_detail, "field 'tv_orderId_afr_detail'", TextView.class);
    target.tv_time_orderinfo_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_time_orderinfo_afr_detail, "field 'tv_time_orderinfo_afr_detail'", TextView.class);
    target.tv_zhifufangshi_orderinfo_afr_detail = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi_orderinfo_afr_detail, "field 'tv_zhifufangshi_orderinfo_afr_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForRefundDetailActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.tv_state_order_detail = null;
    target.ll_tuikuan_afr_detail = null;
    target.tv_title_afr_detail = null;
    target.tv_content_afr_detail = null;
    target.btn_commit_afr_detail = null;
    target.nslv = null;
    target.tv_price_orderinfo_afr_detail = null;
    target.tv_tuikuanjine_afr_detail = null;
    target.tv_refundOrderNum_afrd = null;
    target.tv_time_afrd = null;
    target.tv_refundReason_afrd = null;
    target.tv_refundContent_afrd = null;
    target.tv_name_afr_detail = null;
    target.tv_phone_afr_detail = null;
    target.tv_address_afr_detail = null;
    target.tv_orderId_afr_detail = null;
    target.tv_time_orderinfo_afr_detail = null;
    target.tv_zhifufangshi_orderinfo_afr_detail = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous listener.
    btnCommitAfrDetailView.setOnClickListener(null);
    btnCommitAfrDetailView = null;
  }
}

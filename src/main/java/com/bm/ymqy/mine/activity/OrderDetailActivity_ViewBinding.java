/*
 * Butter Knife binding for OrderDetailActivity: the constructor looks up every annotated view
 * under the source root, assigns it to the activity's field, and attaches click handlers to five
 * of them, all routed to the single target.onClick. Those five clickable views are also kept in
 * this object's own fields, because unbind must detach their listeners after nulling the
 * activity's fields. The binding is one-shot: after unbind, target is null and further unbind
 * calls throw.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each view; the activity's own fields
   * are cleared separately.
   */
  private View rlStateOrderDetailView;
  private View btnFukuaiOrderDetailView;
  private View btnCancelOrderDetailView;
  private View rlAddressOrderDetailView;
  private View btnCopyOrderDetailView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the window's decor view when no root is given, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the string names the field in that message.
    target.nslv = Utils.findRequiredViewAsType(source, R.id.nslv_goodsorder_detail, "field 'nslv'", NoScrollListView.class);
    target.tv_time_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_time_order_detail, "field 'tv_time_order_detail'", TextView.class);
    target.rl_comment_order_detail = Utils.findRequiredViewAsType(source, R.id.rl_comment_order_detail, "field 'rl_comment_order_detail'", RelativeLayout.class);
    View view;
    // For clickable views the lookup and the cast are split, because the uncast View is needed
    // again for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.rl_state_order_detail, "field 'rl_state_order_detail' and method 'onClick'");
    target.rl_state_order_detail = Utils.castView(view, R.id.rl_state_order_detail, "field 'rl_state_order_detail'", RelativeLayout.class);
    rlStateOrderDetailView = view;
    // The anonymous listener holds target, which is why the parameter is final; the debouncing
    // base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler calls the same onClick, so the activity must tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.ll_btn_order_detail = Utils.findRequiredViewAsType(source, R.id.ll_btn_order_detail, "field 'll_btn_order_detail'", LinearLayout.class);
    target.iv_state_order_detail = Utils.findRequiredViewAsType(source, R.id.iv_state_order_detail, "field 'iv_state_order_detail'", ImageView.class);
    target.tv_state_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_state_order_detail, "field 'tv_state_order_detail'", TextView.class);
    target.tv_price_orderinfo_detail = Utils.findRequiredViewAsType(source, R.id.tv_price_orderinfo_detail, "field 'tv_price_orderinfo_detail'", TextView.class);
    // Same find, cast, store and listen sequence as for the status row, here for a TextView acting
    // as a button.
    view = Utils.findRequiredView(source, R.id.btn_fukuai_order_detail, "field 'btn_fukuai_order_detail' and method 'onClick'");
    target.btn_fukuai_order_detail = Utils.castView(view, R.id.btn_fukuai_order_detail, "field 'btn_fukuai_order_detail'", TextView.class);
    btnFukuaiOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel, address and copy views below repeat the same pattern, each ending in the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order_detail, "field 'btn_cancel_order_detail' and method 'onClick'");
    target.btn_cancel_order_detail = Utils.castView(view, R.id.btn_cancel_order_detail, "field 'btn_cancel_order_detail'", TextView.class);
    btnCancelOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_order_detail, "field 'rl_address_order_detail' and method 'onClick'");
    target.rl_address_order_detail = Utils.castView(view, R.id.rl_address_order_detail, "field 'rl_address_order_detail'", RelativeLayout.class);
    rlAddressOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_order_detail, "field 'btn_copy_order_detail' and method 'onClick'");
    target.btn_copy_order_detail = Utils.castView(view, R.id.btn_copy_order_detail, "field 'btn_copy_order_detail'", TextView.class);
    btnCopyOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields follow with no listeners, so they need no saved View reference.
    target.tv_time_orderinfo_detail = Utils.findRequiredViewAsType(source, R.id.tv_time_orderinfo_detail, "field 'tv_time_orderinfo_detail'", TextView.class);
    target.tv_zhifufangshi_orderinfo_detail = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi_orderinfo_detail, "field 'tv_zhifufangshi_orderinfo_detail'", TextView.class);
    target.tv_name_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_name_order_detail, "field 'tv_name_order_detail'", TextView.class);
    target.tv_phone_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_phone_order_detail, "field 'tv_phone_order_detail'", TextView.class);
    target.tv_address_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_order_detail, "field 'tv_address_order_detail'", TextView.class);
    target.tv_state1_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_state1_order_detail, "field 'tv_state1_order_detail'", TextView.class);
    target.tv_time1_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_time1_order_detail, "field 'tv_time1_order_detail'", TextView.class);
    target.tv_comment_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_comment_order_detail, "field 'tv_comment_order_detail'", TextView.class);
    target.tv_orderId_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_orderId_order_detail, "field 'tv_orderId_order_detail'", TextView.class);
    target.iv_comment_order_detail = Utils.findRequiredViewAsType(source, R.id.iv_comment_order_detail, "field 'iv_comment_order_detail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer points at views after
    // unbinding.
    target.nslv = null;
    target.tv_time_order_detail = null;
    target.rl_comment_order_detail = null;
    target.rl_state_order_detail = null;
    target.ll_btn_order_detail = null;
    target.iv_state_order_detail = null;
    target.tv_state_order_detail = null;
    target.tv_price_orderinfo_detail = null;
    target.btn_fukuai_order_detail = null;
    target.btn_cancel_order_detail = null;
    target.rl_address_order_detail = null;
    target.btn_copy_order_detail = null;
    target.tv_time_orderinfo_detail = null;
    target.tv_zhifufangshi_orderinfo_detail = null;
    target.tv_name_order_detail = null;
    target.tv_phone_order_detail = null;
    target.tv_address_order_detail = null;
    target.tv_state1_order_detail = null;
    target.tv_time1_order_detail = null;
    target.tv_comment_order_detail = null;
    target.tv_orderId_order_detail = null;
    target.iv_comment_order_detail = null;

    // Removing the listeners matters because each one captures the activity; the saved views are
    // then dropped too.
    rlStateOrderDetailView.setOnClickListener(null);
    rlStateOrderDetailView = null;
    btnFukuaiOrderDetailView.setOnClickListener(null);
    btnFukuaiOrderDetailView = null;
    btnCancelOrderDetailView.setOnClickListener(null);
    btnCancelOrderDetailView = null;
    rlAddressOrderDetailView.setOnClickListener(null);
    rlAddressOrderDetailView = null;
    btnCopyOrderDetailView.setOnClickListener(null);
    btnCopyOrderDetailView = null;
  }
}

/*
 * Connects GoodsDesFragment's goods detail views to the inflated layout and clears them in unbind.
 * The constructor looks up twenty-seven views and stores each in a fragment field. Three of them
 * (parameters, specifications, all-comments) also get a debouncing listener that calls the same
 * onViewClicked, which must tell them apart by view id. unbind must run once, after the views are
 * no longer used. It nulls every field and removes the three listeners via the saved view
 * references.
 */
package com.bm.ymqy.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.R;
import com.bm.ymqy.common.widget.CustomerScrollView;
import com.bm.ymqy.common.widget.RatingBarView;
import com.bm.ymqy.common.widget.SnapUpCountDownTimerView;

public class GoodsDesFragment_ViewBinding implements Unbinder {
  private GoodsDesFragment target;

  /**
   * view2131493627, view2131493631 and view2131493622 hold tv_goods_parameter, tv_specifications
   * and tv_all_comment, the only views given listeners.
   */
  private View view2131493627;

  private View view2131493631;

  private View view2131493622;

  @UiThread
  public GoodsDesFragment_ViewBinding(final GoodsDesFragment target, View source) {
    this.target = target;

    View view;
    // The custom widget types (banner, scroll view, rating bar, countdown) must match the layout's
    // classes exactly, or the cast fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.cScrollView = Utils.findRequiredViewAsType(source, R.id.cscrollview, "field 'cScrollView'", CustomerScrollView.class);
    target.tvScrollNext = Utils.findRequiredViewAsType(source, R.id.tv_scroll_next, "field 'tvScrollNext'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tv_des_price = Utils.findRequiredViewAsType(source, R.id.tv_des_price, "field 'tv_des_price'", TextView.class);
    target.tvPreprice = Utils.findRequiredViewAsType(source, R.id.tv_preprice, "field 'tvPreprice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCommentPer = Utils.findRequiredViewAsType(source, R.id.tv_comment_per, "field 'tvCommentPer'", TextView.class);
    // The field name ratingbar differs from the id rating_bar; the binding goes by id.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingbar'", RatingBarView.class);
    target.rvGridlist = Utils.findRequiredViewAsType(source, R.id.rv_gridlist, "field 'rvGridlist'", RecyclerView.class);
    // Unlike the plain lookups above, this view is fetched untyped first so the same reference can
    // be both cast into the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_parameter, "field 'tvGoodsParameter' and method 'onViewClicked'");
    target.tvGoodsParameter = Utils.castView(view, R.id.tv_goods_parameter, "field 'tvGoodsParameter'", TextView.class);
    view2131493627 = view;
    // Repeated quick taps are collapsed to one onViewClicked call by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specifications, "field 'tvSpecifications' and method 'onViewClicked'");
    target.tvSpecifications = Utils.castView(view, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    view2131493631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The all-comments entry is both a field and a click target, like the two views above.
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    view2131493622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", RelativeLayout.class);
    target.tv_xiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tv_xiaoliang'", TextView.class);
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    target.rlWillSale = Utils.findRequiredViewAsType(source, R.id.rl_will_sale, "field 'rlWillSale'", RelativeLayout.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_sale_time, "field 'tvSaleTime'", TextView.class);
    target.rlSkill = Utils.findRequiredViewAsType(source, R.id.rl_skill, "field 'rlSkill'", RelativeLayout.class);
    // Countdown widget bound like any view; starting or stopping it is left to the fragment.
    target.countDownTime = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'countDownTime'", SnapUpCountDownTimerView.class);
    target.tvStillTime = Utils.findRequiredViewAsType(source, R.id.tv_still_time, "field 'tvStillTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDesFragment target = this.target;
    // A second call fails here, so double unbinding is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.cScrollView = null;
    target.tvScrollNext = null;
    target.ivImg = null;
    target.rvList = null;
    target.tvGoodsName = null;
    target.tv_des_price = null;
    target.tvPreprice = null;
    target.tvFreight = null;
    target.tvCommentNum = null;
    target.tvCommentPer = null;
    target.ratingbar = null;
    target.rvGridlist = null;
    target.tvGoodsParameter = null;
    target.tvSpecifications = null;
    target.tvDes = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvAllComment = null;
    target.comment = null;
    target.tv_xiaoliang = null;
    target.rlOther = null;
    target.rlWillSale = null;
    target.tvSaleTime = null;
    target.rlSkill = null;
    target.countDownTime = null;
    target.tvStillTime = null;

    // Listeners are removed after the fields are cleared, using the saved references because the
    // fragment fields are already null.
    view2131493627.setOnClickListener(null);
    view2131493627 = null;
    view2131493631.setOnClickListener(null);
    view2131493631 = null;
    view2131493622.setOnClickListener(null);
    view2131493622 = null;
  }
}

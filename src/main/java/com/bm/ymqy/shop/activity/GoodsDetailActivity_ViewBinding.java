/*
 * Binds GoodsDetailActivity's views: the constructor assigns six view fields on the target and
 * puts a debouncing click listener on six other views, all of which forward to the single
 * target.onViewClicked. Each clicked view is also kept in one of this class's own view fields so
 * unbind can detach its listener after clearing the target's fields. Binding is one-shot: after
 * unbind the object cannot be used again.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * One field per view that got a click listener; they are written in the constructor and only
   * read in unbind.
   */
  private View view2131493157;

  private View view2131493165;

  private View view2131493166;

  private View view2131493167;

  private View view2131493169;

  private View view2131493172;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the activity directly,
   * not through this binder, so they keep firing until unbind removes them.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, remembered in its own field, then given a
    // listener.
    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // All six listeners are identical, so onViewClicked receives the clicked view and must branch
    // on it itself. ButterKnife's DebouncingOnClickListener drops a click that arrives before the
    // previous click's re-enable post has run, and that gate is shared by every such listener, so
    // two fast taps on different buttons here fire only the first.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onViewClicked'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131493165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onViewClicked'");
    view2131493166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'onViewClicked'");
    view2131493167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tocar, "method 'onViewClicked'");
    view2131493169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "method 'onViewClicked'");
    view2131493172 = view;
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
    GoodsDetailActivity target = this.target;
    // Calling unbind on an already-cleared binder throws here, before any view field is touched,
    // so the nulled view fields below are never dereferenced a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpPager = null;
    target.tv_center = null;
    target.ivFav = null;
    target.tv_car_number = null;
    target.rl_content = null;

    // Removing the listeners stops clicks from reaching the activity after unbind; the fields are
    // then dropped so this binder no longer holds the views.
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
    view2131493166.setOnClickListener(null);
    view2131493166 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493169.setOnClickListener(null);
    view2131493169 = null;
    view2131493172.setOnClickListener(null);
    view2131493172 = null;
  }
}

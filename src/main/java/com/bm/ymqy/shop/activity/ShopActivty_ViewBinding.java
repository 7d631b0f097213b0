/*
 * Binds ShopActivty: five image views (ivHome, ivType, ivCar, ivMine, ivMuchang) are each stored
 * on the target and given a debouncing click listener that calls target.onViewClicked, while
 * flMainContent and tv_car_number are stored without listeners. The five view fields here mirror
 * those clickable views for unbind, which nulls all seven target fields and then detaches the five
 * listeners.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class ShopActivty_ViewBinding implements Unbinder {
  private ShopActivty target;

  /**
   * Each of these fields is written once in the constructor and read once in unbind; their
   * declaration order differs from the lookup order, and nothing depends on it.
   */
  private View view2131493509;

  private View view2131493511;

  private View view2131493508;

  private View view2131493510;

  private View view2131493188;

  @UiThread
  public ShopActivty_ViewBinding(ShopActivty target) {
    // Looks views up under the window's decor view, so the content view must already be set; the
    // two-argument constructor accepts any other root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivty_ViewBinding(final ShopActivty target, View source) {
    this.target = target;

    View view;
    // A lookup that fails throws out of the constructor, leaving the fields and listeners bound up
    // to that point in place with no binder returned to unbind them.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view2131493509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    view2131493511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    view2131493508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
    target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    view2131493510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable: assigned as fields only, so unbind just nulls them.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    // ivMuchang is bound after the plain fields but gets the same shared onViewClicked handler as
    // the other four image views.
    view = Utils.findRequiredView(source, R.id.iv_muchang, "field 'ivMuchang' and method 'onViewClicked'");
    target.ivMuchang = Utils.castView(view, R.id.iv_muchang, "field 'ivMuchang'", ImageView.class);
    view2131493188 = view;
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
    ShopActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivType = null;
    target.ivCar = null;
    target.ivMine = null;
    target.flMainContent = null;
    target.tv_car_number = null;
    target.ivMuchang = null;

    view2131493509.setOnClickListener(null);
    view2131493509 = null;
    view2131493511.setOnClickListener(null);
    view2131493511 = null;
    view2131493508.setOnClickListener(null);
    view2131493508 = null;
    view2131493510.setOnClickListener(null);
    view2131493510 = null;
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
  }
}

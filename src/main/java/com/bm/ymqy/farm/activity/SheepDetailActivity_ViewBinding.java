/*
 * Ties SheepDetailActivity to its layout. The constructor finds the picture and the seven detail
 * text views, stores them in the activity's fields, and puts a debounced listener on the adopt
 * button that calls the activity's onClick. unbind nulls those eight fields and removes the
 * listener, and it may be called only once.
 */
package com.bm.ymqy.farm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

/**
 * Binds the class views and routes the adopt button to onClick.
 */
public class SheepDetailActivity_ViewBinding implements Unbinder {
  private SheepDetailActivity target;

  /**
   * The adopt button has no field in the activity, so it is held here for unbind to detach.
   */
  private View btnRenyangSheepDetailView;

  @UiThread
  public SheepDetailActivity_ViewBinding(SheepDetailActivity target) {
    // Delegates with the decor view as root, which needs the content view already set. Every
    // lookup below is required and throws for a missing id or a wrong view type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheepDetailActivity_ViewBinding(final SheepDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_sheep_detail = Utils.findRequiredViewAsType(source, R.id.iv_sheep_detail, "field 'iv_sheep_detail'", ImageView.class);
    target.tv_name_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_name_sheep_detail, "field 'tv_name_sheep_detail'", TextView.class);
    target.tv_price_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_price_sheep_detail, "field 'tv_price_sheep_detail'", TextView.class);
    target.tv_age_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_age_sheep_detail, "field 'tv_age_sheep_detail'", TextView.class);
    target.tv_weight_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_weight_sheep_detail, "field 'tv_weight_sheep_detail'", TextView.class);
    target.tv_time_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_time_sheep_detail, "field 'tv_time_sheep_detail'", TextView.class);
    target.tv_describe_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_describe_sheep_detail, "field 'tv_describe_sheep_detail'", TextView.class);
    target.tv_rule_sheep_detail = Utils.findRequiredViewAsType(source, R.id.tv_rule_sheep_detail, "field 'tv_rule_sheep_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_renyang_sheep_detail, "method 'onClick'");
    btnRenyangSheepDetailView = view;
    // Taps that come in before the previous one has been dispatched are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SheepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.iv_sheep_detail = null;
    target.tv_name_sheep_detail = null;
    target.tv_price_sheep_detail = null;
    target.tv_age_sheep_detail = null;
    target.tv_weight_sheep_detail = null;
    target.tv_time_sheep_detail = null;
    target.tv_describe_sheep_detail = null;
    target.tv_rule_sheep_detail = null;

    btnRenyangSheepDetailView.setOnClickListener(null);
    btnRenyangSheepDetailView = null;
  }
}

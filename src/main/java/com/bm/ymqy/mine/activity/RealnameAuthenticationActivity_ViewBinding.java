/*
 * Binds RealnameAuthenticationActivity's fields to views found under a root view and routes clicks
 * on the tv_update_rna text to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls every bound
 * field, detaches the listener and clears the target; a second call throws because the target is
 * already gone.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.R;

public class RealnameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and treats a null here as already unbound.
   */
  private RealnameAuthenticationActivity target;

  /**
   * Keeps the update view so its listener can be removed after the activity's field is nulled.
   */
  private View tvUpdateRnaView;

  @UiThread
  public RealnameAuthenticationActivity_ViewBinding(RealnameAuthenticationActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealnameAuthenticationActivity_ViewBinding(final RealnameAuthenticationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not a LinearLayout; the quoted text
    // names the field in that error.
    target.ll_zhengjian_rna = Utils.findRequiredViewAsType(source, R.id.ll_zhengjian_rna, "field 'll_zhengjian_rna'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_update_rna, "field 'tv_update_rna' and method 'onClick'");
    target.tv_update_rna = Utils.castView(view, R.id.tv_update_rna, "field 'tv_update_rna'", TextView.class);
    tvUpdateRnaView = view;
    // This is the only click binding here, and the activity's onClick switch handles only this id.
    // The debouncing listener drops a tap that follows another too closely, so
    // AuthenticationActivity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name_rna = Utils.findRequiredViewAsType(source, R.id.et_name_rna, "field 'et_name_rna'", EditText.class);
    target.et_number_rna = Utils.findRequiredViewAsType(source, R.id.et_number_rna, "field 'et_number_rna'", EditText.class);
    target.tv_norenzheng_rna = Utils.findRequiredViewAsType(source, R.id.tv_norenzheng_rna, "field 'tv_norenzheng_rna'", TextView.class);
    target.sv_realname_authentication = Utils.findRequiredViewAsType(source, R.id.sv_realname_authentication, "field 'sv_realname_authentication'", ScrollView.class);
    target.iv_top_rna = Utils.findRequiredViewAsType(source, R.id.iv_top_rna, "field 'iv_top_rna'", ImageView.class);
    target.civ_head_rna = Utils.findRequiredViewAsType(source, R.id.civ_head_rna, "field 'civ_head_rna'", CircleImageView.class);
    target.tv_name_rna = Utils.findRequiredViewAsType(source, R.id.tv_name_rna, "field 'tv_name_rna'", TextView.class);
    target.iv_front_ra = Utils.findRequiredViewAsType(source, R.id.iv_front_ra, "field 'iv_front_ra'", ImageView.class);
    target.iv_back_ra = Utils.findRequiredViewAsType(source, R.id.iv_back_ra, "field 'iv_back_ra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealnameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_zhengjian_rna = null;
    target.tv_update_rna = null;
    target.et_name_rna = null;
    target.et_number_rna = null;
    target.tv_norenzheng_rna = null;
    target.sv_realname_authentication = null;
    target.iv_top_rna = null;
    target.civ_head_rna = null;
    target.tv_name_rna = null;
    target.iv_front_ra = null;
    target.iv_back_ra = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    tvUpdateRnaView.setOnClickListener(null);
    tvUpdateRnaView = null;
  }
}

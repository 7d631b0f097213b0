/*
 * Connects BaseInfoActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by resource id, and the error text names the field it belongs to
 * if the view is missing or of the wrong type. For the date label, the avatar image and the submit
 * button, it installs a DebouncingOnClickListener that forwards to target.onClick. unbind clears
 * the target's view fields and removes the three listeners; a second call throws
 * IllegalStateException.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners: view2131231643 holds tv_date_base_info,
   * view2131231033 holds iv_head_base_info and view2131230769 holds btn_base_info.
   */
  private View view2131231643;

  private View view2131231033;

  private View view2131230769;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // The one-argument form binds against the activity window's decor view, so any view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.sv_base_info = Utils.findRequiredViewAsType(source, R.id.sv_base_info, "field 'sv_base_info'", ScrollView.class);
    target.rg_base_info = Utils.findRequiredViewAsType(source, R.id.rg_base_info, "field 'rg_base_info'", RadioGroup.class);
    target.rb_nan_base_info = Utils.findRequiredViewAsType(source, R.id.rb_nan_base_info, "field 'rb_nan_base_info'", RadioButton.class);
    target.rb_nv_base_info = Utils.findRequiredViewAsType(source, R.id.rb_nv_base_info, "field 'rb_nv_base_info'", RadioButton.class);
    target.rb_baomi_base_info = Utils.findRequiredViewAsType(source, R.id.rb_baomi_base_info, "field 'rb_baomi_base_info'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_date_base_info, "field 'tv_date_base_info' and method 'onClick'");
    target.tv_date_base_info = Utils.castView(view, R.id.tv_date_base_info, "field 'tv_date_base_info'", TextView.class);
    view2131231643 = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on a previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_nike_base_info = Utils.findRequiredViewAsType(source, R.id.et_nike_base_info, "field 'et_nike_base_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_head_base_info, "field 'iv_head_base_info' and method 'onClick'");
    target.iv_head_base_info = Utils.castView(view, R.id.iv_head_base_info, "field 'iv_head_base_info'", ImageView.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_base_info has no field in the activity. It is looked up only to attach the listener, so
    // the message names just the method.
    view = Utils.findRequiredView(source, R.id.btn_base_info, "method 'onClick'");
    view2131230769 = view;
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
    BaseInfoActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_base_info = null;
    target.rg_base_info = null;
    target.rb_nan_base_info = null;
    target.rb_nv_base_info = null;
    target.rb_baomi_base_info = null;
    target.tv_date_base_info = null;
    target.et_nike_base_info = null;
    target.iv_head_base_info = null;

    view2131231643.setOnClickListener(null);
    view2131231643 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}

/*
 * Connects ApplyReturnActivity's four view fields and routes taps on the reason text and the
 * commit button to its onClick through DebouncingOnClickListener. The two clickable views are kept
 * in fields so unbind can remove their listeners after nulling the activity's fields.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class ApplyReturnActivity_ViewBinding implements Unbinder {
  private ApplyReturnActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewTvReasonAr;

  private View viewBtnCommitAr;

  @UiThread
  public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnActivity_ViewBinding(final ApplyReturnActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tip_ar = Utils.findRequiredViewAsType(source, R.id.tv_tip_ar, "field 'tv_tip_ar'", TextView.class);
    target.tv_number_ar = Utils.findRequiredViewAsType(source, R.id.tv_number_ar, "field 'tv_number_ar'", TextView.class);
    target.et_content_ar = Utils.findRequiredViewAsType(source, R.id.et_content_ar, "field 'et_content_ar'", EditText.class);
    // Looked up as a plain View first because it serves as both the tv_reason_ar field and a click
    // source. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_reason_ar, "field 'tv_reason_ar' and method 'onClick'");
    target.tv_reason_ar = Utils.castView(view, R.id.tv_reason_ar, "field 'tv_reason_ar'", TextView.class);
    viewTvReasonAr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button has no field on the activity; it is wired only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_commit_ar, "method 'onClick'");
    viewBtnCommitAr = view;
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
    ApplyReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip_ar = null;
    target.tv_number_ar = null;
    target.et_content_ar = null;
    target.tv_reason_ar = null;

    // Removing the listeners stops later taps from reaching onClick on an activity whose fields
    // are already null.
    viewTvReasonAr.setOnClickListener(null);
    viewTvReasonAr = null;
    viewBtnCommitAr.setOnClickListener(null);
    viewBtnCommitAr = null;
  }
}

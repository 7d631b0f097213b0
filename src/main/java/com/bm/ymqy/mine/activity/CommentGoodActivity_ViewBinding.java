/*
 * Connects CommentGoodActivity's annotated fields to views in its layout and routes the submit
 * button's clicks to the activity's onClick. The constructor looks up each view, fails if one is
 * missing and keeps the button so unbind can later remove its listener and clear every field.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class CommentGoodActivity_ViewBinding implements Unbinder {
  private CommentGoodActivity target;

  /**
   * Keeps the submit button so unbind can remove the listener set on it.
   */
  private View view2131230784;

  @UiThread
  public CommentGoodActivity_ViewBinding(CommentGoodActivity target) {
    // Uses the window's decor view as the root for finding every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGoodActivity_ViewBinding(final CommentGoodActivity target, View source) {
    this.target = target;

    View view;
    target.tv_number_comment_good = Utils.findRequiredViewAsType(source, R.id.tv_number_comment_good, "field 'tv_number_comment_good'", TextView.class);
    target.et_comment_good = Utils.findRequiredViewAsType(source, R.id.et_comment_good, "field 'et_comment_good'", EditText.class);
    target.ratingBar_comment_good = Utils.findRequiredViewAsType(source, R.id.ratingBar_comment_good, "field 'ratingBar_comment_good'", RatingBar.class);
    target.sv_comment_good = Utils.findRequiredViewAsType(source, R.id.sv_comment_good, "field 'sv_comment_good'", ScrollView.class);
    target.nsgv_comment_good = Utils.findRequiredViewAsType(source, R.id.nsgv_comment_good, "field 'nsgv_comment_good'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_comment_good, "method 'onClick'");
    view2131230784 = view;
    // The debouncing listener drops a click that follows too quickly on another, so a double tap
    // does not submit twice.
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
    CommentGoodActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number_comment_good = null;
    target.et_comment_good = null;
    target.ratingBar_comment_good = null;
    target.sv_comment_good = null;
    target.nsgv_comment_good = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}

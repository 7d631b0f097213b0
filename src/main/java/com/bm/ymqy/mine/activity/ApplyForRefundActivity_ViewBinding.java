/*
 * Connects ApplyForRefundActivity to its layout. The constructor looks up each bound view by id,
 * checks its type and stores it in the activity's field, then routes clicks on the commit button
 * through a debouncing listener to the activity's onClick. unbind reverses this by clearing those
 * fields and the listener.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.NoScrollListView;

public class ApplyForRefundActivity_ViewBinding implements Unbinder {
  private ApplyForRefundActivity target;

  /**
   * The commit button is kept so that unbind can remove its listener.
   */
  private View view2131230781;

  @UiThread
  public ApplyForRefundActivity_ViewBinding(ApplyForRefundActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundActivity_ViewBinding(final ApplyForRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.lv_afr = Utils.findRequiredViewAsType(source, R.id.lv_afr, "field 'lv_afr'", ListView.class);
    target.lv_afr1 = Utils.findRequiredViewAsType(source, R.id.lv_afr1, "field 'lv_afr1'", NoScrollListView.class);
    target.lv_afr2 = Utils.findRequiredViewAsType(source, R.id.lv_afr2, "field 'lv_afr2'", NoScrollListView.class);
    target.ll_reason_afr = Utils.findRequiredViewAsType(source, R.id.ll_reason_afr, "field 'll_reason_afr'", LinearLayout.class);
    target.ll_reason_afr1 = Utils.findRequiredViewAsType(source, R.id.ll_reason_afr1, "field 'll_reason_afr1'", LinearLayout.class);
    target.tv_reason_afr = Utils.findRequiredViewAsType(source, R.id.tv_reason_afr, "field 'tv_reason_afr'", TextView.class);
    target.tv_price_afr = Utils.findRequiredViewAsType(source, R.id.tv_price_afr, "field 'tv_price_afr'", TextView.class);
    target.tv1_price_afr = Utils.findRequiredViewAsType(source, R.id.tv1_price_afr, "field 'tv1_price_afr'", TextView.class);
    target.rl_afr = Utils.findRequiredViewAsType(source, R.id.rl_afr, "field 'rl_afr'", RelativeLayout.class);
    target.nsgv_afr = Utils.findRequiredViewAsType(source, R.id.nsgv_afr, "field 'nsgv_afr'", NoScrollGridView.class);
    target.et_content_afr = Utils.findRequiredViewAsType(source, R.id.et_content_afr, "field 'et_content_afr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_afr, "method 'onClick'");
    view2131230781 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onClick only once.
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
    ApplyForRefundActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_afr = null;
    target.lv_afr1 = null;
    target.lv_afr2 = null;
    target.ll_reason_afr = null;
    target.ll_reason_afr1 = null;
    target.tv_reason_afr = null;
    target.tv_price_afr = null;
    target.tv1_price_afr = null;
    target.rl_afr = null;
    target.nsgv_afr = null;
    target.et_content_afr = null;

    // Removing the listener drops its reference to the activity.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}

/*
 * Ties ManagementFeesActivity to its layout. It fills the list, image and price-text fields by id
 * and sends taps on the commit view to the activity's onClick through a debouncing listener. The
 * commit view is kept here so that unbind, allowed only once, can remove that listener after
 * clearing the activity's fields.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class ManagementFeesActivity_ViewBinding implements Unbinder {
  private ManagementFeesActivity target;

  /**
   * The activity has no field for the commit view, so unbind uses this reference to detach the
   * listener.
   */
  private View tvCommitMfView;

  @UiThread
  public ManagementFeesActivity_ViewBinding(ManagementFeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementFeesActivity_ViewBinding(final ManagementFeesActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_mf = Utils.findRequiredViewAsType(source, R.id.rlv_mf, "field 'rlv_mf'", RecyclerView.class);
    target.iv_mf = Utils.findRequiredViewAsType(source, R.id.iv_mf, "field 'iv_mf'", ImageView.class);
    target.tv_price_mf = Utils.findRequiredViewAsType(source, R.id.tv_price_mf, "field 'tv_price_mf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_mf, "method 'onClick'");
    tvCommitMfView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // one fast double tap calls onClick only once.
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
    ManagementFeesActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_mf = null;
    target.iv_mf = null;
    target.tv_price_mf = null;

    tvCommitMfView.setOnClickListener(null);
    tvCommitMfView = null;
  }
}

/*
 * Fills and clears the two view fields of SheepTrajectoryActivity. The constructor looks up the
 * indicator and the pager by id under the given root, which is the window's decor view by default,
 * and fails if either is missing or of the wrong type. unbind nulls both fields and the stored
 * target.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SheepTrajectoryActivity_ViewBinding implements Unbinder {
  private SheepTrajectoryActivity target;

  @UiThread
  public SheepTrajectoryActivity_ViewBinding(SheepTrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheepTrajectoryActivity_ViewBinding(SheepTrajectoryActivity target, View source) {
    this.target = target;

    target.magic_indicator_st = Utils.findRequiredViewAsType(source, R.id.magic_indicator_st, "field 'magic_indicator_st'", MagicIndicator.class);
    target.vp_pager_st = Utils.findRequiredViewAsType(source, R.id.vp_pager_st, "field 'vp_pager_st'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheepTrajectoryActivity target = this.target;
    // Because target is nulled below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_st = null;
    target.vp_pager_st = null;
  }
}

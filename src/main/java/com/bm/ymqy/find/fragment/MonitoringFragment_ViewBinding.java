/*
 * Binds the monitoring fragment's surface view field from a given root view and clears it again on
 * unbind.
 */
package com.bm.ymqy.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class MonitoringFragment_ViewBinding implements Unbinder {
  private MonitoringFragment target;

  @UiThread
  public MonitoringFragment_ViewBinding(MonitoringFragment target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'mSurfaceView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
  }
}

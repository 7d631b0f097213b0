/*
 * Assigns the classification fragment's two list views from the inflated view by id, and sets them
 * back to null on unbind.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;

public class MachiningClassificationFragment_ViewBinding implements Unbinder {
  private MachiningClassificationFragment target;

  @UiThread
  public MachiningClassificationFragment_ViewBinding(MachiningClassificationFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the view or the view found is not a NoScrollListView.
    target.nslv_base_mc = Utils.findRequiredViewAsType(source, R.id.nslv_base_mc, "field 'nslv_base_mc'", NoScrollListView.class);
    target.nslv_good_mc = Utils.findRequiredViewAsType(source, R.id.nslv_good_mc, "field 'nslv_good_mc'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachiningClassificationFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nslv_base_mc = null;
    target.nslv_good_mc = null;
  }
}

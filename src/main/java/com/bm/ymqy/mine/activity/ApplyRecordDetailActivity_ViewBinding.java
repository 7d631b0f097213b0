/*
 * Attaches ApplyRecordDetailActivity's grid field to its view by id and clears it again on unbind.
 * The one-argument constructor searches the activity window's decor view.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class ApplyRecordDetailActivity_ViewBinding implements Unbinder {
  private ApplyRecordDetailActivity target;

  @UiThread
  public ApplyRecordDetailActivity_ViewBinding(ApplyRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordDetailActivity_ViewBinding(ApplyRecordDetailActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent from the layout or the view is not
    // a NoScrollGridView.
    target.nsgv_apply_record_detail = Utils.findRequiredViewAsType(source, R.id.nsgv_apply_record_detail, "field 'nsgv_apply_record_detail'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordDetailActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgv_apply_record_detail = null;
  }
}

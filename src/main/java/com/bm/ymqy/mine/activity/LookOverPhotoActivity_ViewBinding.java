/*
 * Binds and releases the two views that LookOverPhotoActivity needs, using ButterKnife's Utils
 * helpers. Construction looks up the RecyclerView and the SmartRefreshLayout by id under the given
 * root view, which defaults to the window's decor view, and stores them in the activity's fields.
 * unbind nulls those fields and drops the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookOverPhotoActivity_ViewBinding implements Unbinder {
  private LookOverPhotoActivity target;

  @UiThread
  public LookOverPhotoActivity_ViewBinding(LookOverPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookOverPhotoActivity_ViewBinding(LookOverPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.rlv_lookover_photo = Utils.findRequiredViewAsType(source, R.id.rlv_lookover_photo, "field 'rlv_lookover_photo'", RecyclerView.class);
    target.refresh_view_lop = Utils.findRequiredViewAsType(source, R.id.refresh_view_lop, "field 'refresh_view_lop'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookOverPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_lookover_photo = null;
    target.refresh_view_lop = null;
  }
}

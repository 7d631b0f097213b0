/*
 * Binds and releases the views that LookOverVideoActivity needs, using ButterKnife's Utils
 * helpers. The constructors find the RecyclerView and the SmartRefreshLayout by id under a root
 * view, which defaults to the window's decor view, and assign them to the activity's fields.
 * unbind nulls the fields and the target, and a repeat call throws IllegalStateException.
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

public class LookOverVideoActivity_ViewBinding implements Unbinder {
  private LookOverVideoActivity target;

  @UiThread
  public LookOverVideoActivity_ViewBinding(LookOverVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookOverVideoActivity_ViewBinding(LookOverVideoActivity target, View source) {
    this.target = target;

    // A missing id or the wrong view type makes this lookup throw, and the quoted field name
    // appears in the message.
    target.rlv_lookover = Utils.findRequiredViewAsType(source, R.id.rlv_lookover, "field 'rlv_lookover'", RecyclerView.class);
    target.refresh_view_lov = Utils.findRequiredViewAsType(source, R.id.refresh_view_lov, "field 'refresh_view_lov'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookOverVideoActivity target = this.target;
    // A null target means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_lookover = null;
    target.refresh_view_lov = null;
  }
}

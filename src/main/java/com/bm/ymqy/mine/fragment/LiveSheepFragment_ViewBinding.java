/*
 * Assigns the sheep fragment's list and refresh layout from the inflated view by id, and sets them
 * back to null on unbind.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSheepFragment_ViewBinding implements Unbinder {
  private LiveSheepFragment target;

  @UiThread
  public LiveSheepFragment_ViewBinding(LiveSheepFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the view or the view found has another type.
    target.rlv_live_sheep_fg = Utils.findRequiredViewAsType(source, R.id.rlv_live_sheep_fg, "field 'rlv_live_sheep_fg'", RecyclerView.class);
    target.refresh_view_ls = Utils.findRequiredViewAsType(source, R.id.refresh_view_ls, "field 'refresh_view_ls'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSheepFragment target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_live_sheep_fg = null;
    target.refresh_view_ls = null;
  }
}

/*
 * Finds the four views MineFragment uses by their ids in the inflated layout and assigns them to
 * its fields, then clears them again on unbind. findRequiredViewAsType also checks each view's
 * type, and the quoted field name is passed for its error message.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.nsgv = Utils.findRequiredViewAsType(source, R.id.nsgv_mine_fg, "field 'nsgv'", NoScrollGridView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ_head_mine_fg, "field 'civ'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_mine_fg, "field 'tv_name'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_mine_fg, "field 'tv_renzheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.nsgv = null;
    target.civ = null;
    target.tv_name = null;
    target.tv_renzheng = null;
  }
}

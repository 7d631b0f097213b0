/*
 * Connects MineActivity's annotated fields to the views in its layout and sends clicks on the
 * avatar, name and verification label to MineActivity.onClick. The constructor looks up each view
 * by id and keeps the clickable ones, so unbind can detach their listeners and clear every bound
 * field.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View view2131230836;

  private View view2131231723;

  private View view2131231846;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // With no explicit root, the search runs over the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is not in the layout.
    target.nsgv = Utils.findRequiredViewAsType(source, R.id.nsgv_mine_ac, "field 'nsgv'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.civ_head_mine_ac, "field 'civ' and method 'onClick'");
    target.civ = Utils.castView(view, R.id.civ_head_mine_ac, "field 'civ'", CircleImageView.class);
    view2131230836 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_mine_ac, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name_mine_ac, "field 'tv_name'", TextView.class);
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzheng_mine_ac, "field 'tv_renzheng' and method 'onClick'");
    target.tv_renzheng = Utils.castView(view, R.id.tv_renzheng_mine_ac, "field 'tv_renzheng'", TextView.class);
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_norenzheng_mine_ac = Utils.findRequiredViewAsType(source, R.id.tv_norenzheng_mine_ac, "field 'tv_norenzheng_mine_ac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgv = null;
    target.civ = null;
    target.tv_name = null;
    target.tv_renzheng = null;
    target.tv_norenzheng_mine_ac = null;

    // The listeners are removed so these views no longer hold references back to the activity.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
  }
}

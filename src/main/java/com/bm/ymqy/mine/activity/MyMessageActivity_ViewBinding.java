/*
 * Binds MyMessageActivity. Three layouts and three text views that hold per-category counts are
 * plain fields, and three category rows are bound only to the activity's onClick through
 * debouncing listeners. Views are found under a root view and cast to the declared types, and any
 * missing id makes binding fail. unbind nulls the six fields, strips the three listeners and
 * rejects a second call.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * The clickable rows are not fields on the activity, so these references are the only handles
   * unbind has to remove their listeners.
   */
  private View view2131493341;

  private View view2131493340;

  private View view2131493339;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // The root is the decor view, so construct this after setContentView, or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.rl_num_system_my_message = Utils.findRequiredViewAsType(source, R.id.rl_num_system_my_message, "field 'rl_num_system_my_message'", RelativeLayout.class);
    target.rl_num_shop_my_message = Utils.findRequiredViewAsType(source, R.id.rl_num_shop_my_message, "field 'rl_num_shop_my_message'", RelativeLayout.class);
    target.rl_num_pasture_my_message = Utils.findRequiredViewAsType(source, R.id.rl_num_pasture_my_message, "field 'rl_num_pasture_my_message'", RelativeLayout.class);
    target.tv_num_system_my_message = Utils.findRequiredViewAsType(source, R.id.tv_num_system_my_message, "field 'tv_num_system_my_message'", TextView.class);
    target.tv_num_shop_my_message = Utils.findRequiredViewAsType(source, R.id.tv_num_shop_my_message, "field 'tv_num_shop_my_message'", TextView.class);
    target.tv_num_pasture_my_message = Utils.findRequiredViewAsType(source, R.id.tv_num_pasture_my_message, "field 'tv_num_pasture_my_message'", TextView.class);
    // The three row listeners all call onClick with the tapped view, so the handler tells the
    // system, shop and pasture rows apart by id.
    view = Utils.findRequiredView(source, R.id.rl_system_my_message, "method 'onClick'");
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_my_message, "method 'onClick'");
    view2131493340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pasture_my_message, "method 'onClick'");
    view2131493339 = view;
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
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call trips the null check rather than dereferencing the
    // already-nulled references below.
    this.target = null;

    target.rl_num_system_my_message = null;
    target.rl_num_shop_my_message = null;
    target.rl_num_pasture_my_message = null;
    target.tv_num_system_my_message = null;
    target.tv_num_shop_my_message = null;
    target.tv_num_pasture_my_message = null;

    // Listeners are removed because they capture target; without this the rows would keep the
    // activity reachable.
    view2131493341.setOnClickListener(null);
    view2131493341 = null;
    view2131493340.setOnClickListener(null);
    view2131493340 = null;
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
  }
}

/*
 * Wires a WonderlandActivity's price and explanation TextViews and its device ListView to the
 * activity's fields, and sends clicks on the enter button to onEnterClicked, using Butter Knife
 * helpers. The one-argument constructor searches the window's decor view through the two-argument
 * one. That constructor looks up three required views by id, then the button, and keeps the button
 * in a field. unbind reverses every step, and it works only once: it nulls the target first, so a
 * second call throws IllegalStateException.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class WonderlandActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which then serves as the flag that the bindings are already cleared.
   */
  private WonderlandActivity target;

  /**
   * Keeps the enter button so unbind can still remove its click listener after the activity fields
   * are cleared.
   */
  private View view2131493554;

  @UiThread
  public WonderlandActivity_ViewBinding(WonderlandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WonderlandActivity_ViewBinding(final WonderlandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is missing from
    // source or the view has another type.
    target.tv_price_wonderland = Utils.findRequiredViewAsType(source, R.id.tv_price_wonderland, "field 'tv_price_wonderland'", TextView.class);
    target.tv_explain_wonderland = Utils.findRequiredViewAsType(source, R.id.tv_explain_wonderland, "field 'tv_explain_wonderland'", TextView.class);
    target.lv_device_wonderland = Utils.findRequiredViewAsType(source, R.id.lv_device_wonderland, "field 'lv_device_wonderland'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter_wonderland, "method 'onEnterClicked'");
    view2131493554 = view;
    // A DebouncingOnClickListener drops taps that come in quick succession, so a burst of taps
    // does not call onEnterClicked again for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderlandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call is stopped by the check above.
    this.target = null;

    target.tv_price_wonderland = null;
    target.tv_explain_wonderland = null;
    target.lv_device_wonderland = null;

    view2131493554.setOnClickListener(null);
    view2131493554 = null;
  }
}

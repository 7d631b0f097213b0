/*
 * Binds and releases MachiningIntroduceActivity's MagicIndicator and ViewPager, using
 * ButterKnife's Utils helpers. Construction finds both views by id under a root view, which
 * defaults to the window's decor view, and assigns them to the activity's fields. unbind nulls
 * them and clears the target, so a second unbind throws IllegalStateException.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MachiningIntroduceActivity_ViewBinding implements Unbinder {
  private MachiningIntroduceActivity target;

  @UiThread
  public MachiningIntroduceActivity_ViewBinding(MachiningIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachiningIntroduceActivity_ViewBinding(MachiningIntroduceActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a MagicIndicator, and the quoted
    // field name appears in the error message.
    target.magic_indicator_mi = Utils.findRequiredViewAsType(source, R.id.magic_indicator_mi, "field 'magic_indicator_mi'", MagicIndicator.class);
    target.vp_pager_mi = Utils.findRequiredViewAsType(source, R.id.vp_pager_mi, "field 'vp_pager_mi'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachiningIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released, so any later unbind call fails.
    this.target = null;

    target.magic_indicator_mi = null;
    target.vp_pager_mi = null;
  }
}

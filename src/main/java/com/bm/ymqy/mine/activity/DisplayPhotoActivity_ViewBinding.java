/*
 * Binds DisplayPhotoActivity's viewPager_display_photo field to its view and clears that field
 * again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.ViewPagerFixed;

public class DisplayPhotoActivity_ViewBinding implements Unbinder {
  private DisplayPhotoActivity target;

  @UiThread
  public DisplayPhotoActivity_ViewBinding(DisplayPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayPhotoActivity_ViewBinding(DisplayPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ViewPagerFixed; the
    // quoted text names the field in that error.
    target.viewPager_display_photo = Utils.findRequiredViewAsType(source, R.id.viewPager_display_photo, "field 'viewPager_display_photo'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayPhotoActivity target = this.target;
    // Unbinding works once; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_display_photo = null;
  }
}

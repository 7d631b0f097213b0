/*
 * Finds the four views of the adoption-video detail screen in its layout, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor binds against
 * the window's decor view, so it must run after the content view is set. unbind may be called
 * once.
 */
package com.bm.ymqy.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The target is kept only so unbind can reach its fields; a null target marks the bindings as
 * cleared.
 */
public class RenYangDetailActivity_ViewBinding implements Unbinder {
  private RenYangDetailActivity target;

  @UiThread
  public RenYangDetailActivity_ViewBinding(RenYangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenYangDetailActivity_ViewBinding(RenYangDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JCVideoPlayerStandard.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second unbind throws
    // instead of nulling the fields again.
    RenYangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvDes = null;
  }
}

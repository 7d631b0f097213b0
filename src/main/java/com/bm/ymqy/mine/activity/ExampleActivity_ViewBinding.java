/*
 * Fills ExampleActivity's video player and two TextViews from the layout by id and nulls them in
 * unbind. Nothing is clickable, so no listeners are kept.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ExampleActivity_ViewBinding implements Unbinder {
  private ExampleActivity target;

  @UiThread
  public ExampleActivity_ViewBinding(ExampleActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExampleActivity_ViewBinding(ExampleActivity target, View source) {
    this.target = target;

    // Throws if jc_example is absent or not a JCVideoPlayerStandard.
    target.jc_example = Utils.findRequiredViewAsType(source, R.id.jc_example, "field 'jc_example'", JCVideoPlayerStandard.class);
    target.tv_time_example = Utils.findRequiredViewAsType(source, R.id.tv_time_example, "field 'tv_time_example'", TextView.class);
    target.tv_content_example = Utils.findRequiredViewAsType(source, R.id.tv_content_example, "field 'tv_content_example'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleActivity target = this.target;
    // A second unbind throws because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jc_example = null;
    target.tv_time_example = null;
    target.tv_content_example = null;
  }
}

/*
 * Binds the photo example screen's text view and list to the activity's fields, and nulls them
 * again on unbind. Each lookup throws if its id is missing or the view is of another type. A
 * second unbind throws because the first one cleared the target.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;

public class PhotoExampleActivity_ViewBinding implements Unbinder {
  private PhotoExampleActivity target;

  @UiThread
  public PhotoExampleActivity_ViewBinding(PhotoExampleActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoExampleActivity_ViewBinding(PhotoExampleActivity target, View source) {
    this.target = target;

    target.tv_content_pe = Utils.findRequiredViewAsType(source, R.id.tv_content_pe, "field 'tv_content_pe'", TextView.class);
    target.nslv_pe = Utils.findRequiredViewAsType(source, R.id.nslv_pe, "field 'nslv_pe'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_pe = null;
    target.nslv_pe = null;
  }
}

/*
 * Binds the activity's list, refresh layout, comment container and input field from a source view,
 * and routes clicks on fl_nc and tv_nc through debouncing listeners to the activity's onClick. The
 * view references are kept so unbind can clear those listeners. unbind can succeed only once.
 */
package com.bm.ymqy.social.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NomadicCircleActivity_ViewBinding implements Unbinder {
  private NomadicCircleActivity target;

  private View view2131230935;

  private View view2131231732;

  @UiThread
  public NomadicCircleActivity_ViewBinding(NomadicCircleActivity target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NomadicCircleActivity_ViewBinding(final NomadicCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the view is absent or of the
    // wrong type.
    target.rlv_nomadic_circle = Utils.findRequiredViewAsType(source, R.id.rlv_nomadic_circle, "field 'rlv_nomadic_circle'", RecyclerView.class);
    target.refresh_view_nc = Utils.findRequiredViewAsType(source, R.id.refresh_view_nc, "field 'refresh_view_nc'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_nc, "field 'fl_nc' and method 'onClick'");
    target.fl_nc = Utils.castView(view, R.id.fl_nc, "field 'fl_nc'", FrameLayout.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_nc = Utils.findRequiredViewAsType(source, R.id.et_nc, "field 'et_nc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nc, "method 'onClick'");
    view2131231732 = view;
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
    NomadicCircleActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_nomadic_circle = null;
    target.refresh_view_nc = null;
    target.fl_nc = null;
    target.et_nc = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
  }
}

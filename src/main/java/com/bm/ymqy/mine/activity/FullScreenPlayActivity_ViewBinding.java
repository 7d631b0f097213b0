/*
 * Binds the full-screen playback screen's views onto its activity's fields and sends four buttons
 * to one click handler. The constructor looks up each view by id under a root view, casts it to
 * the field's type and assigns it. It then attaches a debouncing listener that passes the clicked
 * view to onViewClicked, so that method must tell the buttons apart by id. Each clickable view is
 * also kept in a private field so unbind can detach its listener, and unbind may run only once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class FullScreenPlayActivity_ViewBinding implements Unbinder {
  private FullScreenPlayActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because ib_left, ib_record
   * and ib_take_photo are never stored on the activity but still need their listeners removed in
   * unbind.
   */
  private View view2131493158;

  private View view2131493157;

  private View view2131493159;

  private View view2131493160;

  @UiThread
  public FullScreenPlayActivity_ViewBinding(FullScreenPlayActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set; a
    // required id that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenPlayActivity_ViewBinding(final FullScreenPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'mSurfaceView'", SurfaceView.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.realplay_record_ly = Utils.findRequiredViewAsType(source, R.id.realplay_record_ly, "field 'realplay_record_ly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_quality, "field 'ib_quality' and method 'onViewClicked'");
    target.ib_quality = Utils.castView(view, R.id.ib_quality, "field 'ib_quality'", Button.class);
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onViewClicked'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_record, "method 'onViewClicked'");
    view2131493159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_take_photo, "method 'onViewClicked'");
    view2131493160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw, instead of
    // calling methods on the view references that were already nulled.
    this.target = null;

    target.mSurfaceView = null;
    target.tv_record_time = null;
    target.realplay_record_ly = null;
    target.ib_quality = null;

    view2131493158.setOnClickListener(null);
    view2131493158 = null;
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
    view2131493159.setOnClickListener(null);
    view2131493159 = null;
    view2131493160.setOnClickListener(null);
    view2131493160 = null;
  }
}

/*
 * Connects a PlayWonderlandActivity to the views of its layout. The two-argument constructor looks
 * up each required view under the given root, casts it and stores it in the activity's fields. It
 * also wires four buttons to the activity's onViewClicked through debouncing click listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses all of this:
 * it clears the target, nulls every bound field and detaches the four listeners.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class PlayWonderlandActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and set back to null by unbind, which uses that
   * null to detect a second unbind.
   */
  private PlayWonderlandActivity target;

  /**
   * Keeps the record button's View itself so unbind can still remove its click listener after the
   * activity's field has been nulled; the other three View fields below do the same for their
   * buttons.
   */
  private View ibRecordView;

  private View ibTakePhotoView;

  private View ibQualityView;

  private View fullscreenButtonView;

  @UiThread
  public PlayWonderlandActivity_ViewBinding(PlayWonderlandActivity target) {
    // Binding against the decor view searches the whole window, so the activity's content view
    // must already be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWonderlandActivity_ViewBinding(final PlayWonderlandActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'mSurfaceView'", SurfaceView.class);
    target.ptzTopBtn = Utils.findRequiredViewAsType(source, R.id.ptz_top_btn, "field 'ptzTopBtn'", ImageButton.class);
    target.ptzLeftBtn = Utils.findRequiredViewAsType(source, R.id.ptz_left_btn, "field 'ptzLeftBtn'", ImageButton.class);
    target.ptzFlipBtn = Utils.findRequiredViewAsType(source, R.id.ptz_flip_btn, "field 'ptzFlipBtn'", ImageButton.class);
    target.ptzRightBtn = Utils.findRequiredViewAsType(source, R.id.ptz_right_btn, "field 'ptzRightBtn'", ImageButton.class);
    target.ptzBottomBtn = Utils.findRequiredViewAsType(source, R.id.ptz_bottom_btn, "field 'ptzBottomBtn'", ImageButton.class);
    target.ib_bigger = Utils.findRequiredViewAsType(source, R.id.ib_bigger, "field 'ib_bigger'", ImageButton.class);
    target.ib_smaller = Utils.findRequiredViewAsType(source, R.id.ib_smaller, "field 'ib_smaller'", ImageButton.class);
    // Clickable views are found first and cast separately, so one View reference can fill the
    // activity field, be kept for unbind and receive the listener.
    View view = Utils.findRequiredView(source, R.id.ib_record, "field 'ib_record' and method 'onViewClicked'");
    target.ib_record = Utils.castView(view, R.id.ib_record, "field 'ib_record'", ImageButton.class);
    ibRecordView = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap reaches onViewClicked once. All four buttons share onViewClicked, which has to tell them
    // apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_take_photo, "field 'ib_take_photo' and method 'onViewClicked'");
    target.ib_take_photo = Utils.castView(view, R.id.ib_take_photo, "field 'ib_take_photo'", ImageButton.class);
    ibTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_quality, "field 'ib_quality' and method 'onViewClicked'");
    // Unlike the other controls, the quality control is cast to Button, so the layout view with
    // this id must be a Button.
    target.ib_quality = Utils.castView(view, R.id.ib_quality, "field 'ib_quality'", Button.class);
    ibQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_button, "field 'mFullscreenButton' and method 'onViewClicked'");
    target.mFullscreenButton = Utils.castView(view, R.id.fullscreen_button, "field 'mFullscreenButton'", ImageButton.class);
    fullscreenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptz_control_ly = Utils.findRequiredViewAsType(source, R.id.ptz_control_ly, "field 'ptz_control_ly'", LinearLayout.class);
    target.realplay_record_ly = Utils.findRequiredViewAsType(source, R.id.realplay_record_ly, "field 'realplay_record_ly'", LinearLayout.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWonderlandActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.ptzTopBtn = null;
    target.ptzLeftBtn = null;
    target.ptzFlipBtn = null;
    target.ptzRightBtn = null;
    target.ptzBottomBtn = null;
    target.ib_bigger = null;
    target.ib_smaller = null;
    target.ib_record = null;
    target.ib_take_photo = null;
    target.ib_quality = null;
    target.mFullscreenButton = null;
    target.ptz_control_ly = null;
    target.realplay_record_ly = null;
    target.tv_record_time = null;

    // Listeners are detached through the stored View references because the activity fields were
    // already nulled above; this drops each anonymous listener's reference to the target activity.
    ibRecordView.setOnClickListener(null);
    ibRecordView = null;
    ibTakePhotoView.setOnClickListener(null);
    ibTakePhotoView = null;
    ibQualityView.setOnClickListener(null);
    ibQualityView = null;
    fullscreenButtonView.setOnClickListener(null);
    fullscreenButtonView = null;
  }
}

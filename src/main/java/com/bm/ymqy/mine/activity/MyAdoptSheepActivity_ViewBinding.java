/*
 * Binds the adopted-sheep detail screen. An arc view, a header image and six text fields are plain
 * field bindings, while six row layouts and the name text view are both fields and click sources,
 * and the close image is click-only. The constructor walks the ids in order, and a required view
 * that is missing or of the wrong type stops construction partway, leaving the earlier fields set.
 * All eight listeners forward to onClick, which must tell the rows apart by id, and unbind clears
 * the fifteen fields and eight listeners and may run only once.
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
import com.bm.ymqy.common.views.CircleImageView;
import com.bm.ymqy.common.views.SlidingArcView;

public class MyAdoptSheepActivity_ViewBinding implements Unbinder {
  private MyAdoptSheepActivity target;

  /**
   * Eight click-source references. Seven duplicate activity fields, but iv_close_my_adopt_sheep is
   * held nowhere else, so this set is the only way unbind can reach every listener.
   */
  private View view2131493361;

  private View view2131493357;

  private View view2131493359;

  private View view2131493362;

  private View view2131493360;

  private View view2131493356;

  private View view2131493368;

  private View view2131493352;

  @UiThread
  public MyAdoptSheepActivity_ViewBinding(MyAdoptSheepActivity target) {
    // Decor-view lookup: the binding must be built after the layout is inflated into the window,
    // otherwise the first required id already throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdoptSheepActivity_ViewBinding(final MyAdoptSheepActivity target, View source) {
    this.target = target;

    View view;
    target.sav_my_adopt_sheep = Utils.findRequiredViewAsType(source, R.id.sav_my_adopt_sheep, "field 'sav_my_adopt_sheep'", SlidingArcView.class);
    // Pattern for each clickable row: fetch it untyped, castView it to RelativeLayout (which
    // throws if the layout uses another class), store it in the field, record the reference, then
    // attach the listener. Every reference must be recorded during construction, or unbind would
    // call setOnClickListener on null.
    view = Utils.findRequiredView(source, R.id.rl_vcr_my_adopt_sheep, "field 'rl_vcr_my_adopt_sheep' and method 'onClick'");
    target.rl_vcr_my_adopt_sheep = Utils.castView(view, R.id.rl_vcr_my_adopt_sheep, "field 'rl_vcr_my_adopt_sheep'", RelativeLayout.class);
    view2131493361 = view;
    // Debounced listener: a tap that arrives before the previous click's re-enable has run on the
    // main thread is dropped. That guard is shared across these listeners, so near-simultaneous
    // taps on two rows reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_machining_my_adopt_sheep, "field 'rl_machining_my_adopt_sheep' and method 'onClick'");
    target.rl_machining_my_adopt_sheep = Utils.castView(view, R.id.rl_machining_my_adopt_sheep, "field 'rl_machining_my_adopt_sheep'", RelativeLayout.class);
    view2131493357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picture_my_adopt_sheep, "field 'rl_picture_my_adopt_sheep' and method 'onClick'");
    target.rl_picture_my_adopt_sheep = Utils.castView(view, R.id.rl_picture_my_adopt_sheep, "field 'rl_picture_my_adopt_sheep'", RelativeLayout.class);
    view2131493359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wonderland_my_adopt_sheep, "field 'rl_wonderland_my_adopt_sheep' and method 'onClick'");
    target.rl_wonderland_my_adopt_sheep = Utils.castView(view, R.id.rl_wonderland_my_adopt_sheep, "field 'rl_wonderland_my_adopt_sheep'", RelativeLayout.class);
    view2131493362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shower_service_my_adopt_sheep, "field 'rl_shower_service_my_adopt_sheep' and method 'onClick'");
    target.rl_shower_service_my_adopt_sheep = Utils.castView(view, R.id.rl_shower_service_my_adopt_sheep, "field 'rl_shower_service_my_adopt_sheep'", RelativeLayout.class);
    view2131493360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dyeing_my_adopt_sheep, "field 'rl_dyeing_my_adopt_sheep' and method 'onClick'");
    target.rl_dyeing_my_adopt_sheep = Utils.castView(view, R.id.rl_dyeing_my_adopt_sheep, "field 'rl_dyeing_my_adopt_sheep'", RelativeLayout.class);
    view2131493356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header image is a CircleImageView field with no listener, so taps on it are not routed
    // to onClick.
    target.iv_head_my_adopt_sheep = Utils.findRequiredViewAsType(source, R.id.iv_head_my_adopt_sheep, "field 'iv_head_my_adopt_sheep'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_my_adopt_sheep, "field 'tv_name_my_adopt_sheep' and method 'onClick'");
    target.tv_name_my_adopt_sheep = Utils.castView(view, R.id.tv_name_my_adopt_sheep, "field 'tv_name_my_adopt_sheep'", TextView.class);
    view2131493368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six display-only text fields with no listeners; if any of these ids is missing from the
    // layout, binding stops here.
    target.tv_appointTime_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_appointTime_myadopt_sheep, "field 'tv_appointTime_myadopt_sheep'", TextView.class);
    target.tv_growTime_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_growTime_myadopt_sheep, "field 'tv_growTime_myadopt_sheep'", TextView.class);
    target.tv_growStage_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_growStage_myadopt_sheep, "field 'tv_growStage_myadopt_sheep'", TextView.class);
    target.tv_sex_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_sex_myadopt_sheep, "field 'tv_sex_myadopt_sheep'", TextView.class);
    target.tv_weight_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_weight_myadopt_sheep, "field 'tv_weight_myadopt_sheep'", TextView.class);
    target.tv_classifyName_myadopt_sheep = Utils.findRequiredViewAsType(source, R.id.tv_classifyName_myadopt_sheep, "field 'tv_classifyName_myadopt_sheep'", TextView.class);
    // The close control is listener-only: no field receives it, so the activity reaches it only
    // through the view argument of the click callback.
    view = Utils.findRequiredView(source, R.id.iv_close_my_adopt_sheep, "method 'onClick'");
    view2131493352 = view;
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
    MyAdoptSheepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else turns a second unbind into the IllegalStateException
    // above.
    this.target = null;

    // Fields are cleared in the order they were bound; the activity must not touch these views
    // after unbind returns.
    target.sav_my_adopt_sheep = null;
    target.rl_vcr_my_adopt_sheep = null;
    target.rl_machining_my_adopt_sheep = null;
    target.rl_picture_my_adopt_sheep = null;
    target.rl_wonderland_my_adopt_sheep = null;
    target.rl_shower_service_my_adopt_sheep = null;
    target.rl_dyeing_my_adopt_sheep = null;
    target.iv_head_my_adopt_sheep = null;
    target.tv_name_my_adopt_sheep = null;
    target.tv_appointTime_myadopt_sheep = null;
    target.tv_growTime_myadopt_sheep = null;
    target.tv_growStage_myadopt_sheep = null;
    target.tv_sex_myadopt_sheep = null;
    target.tv_weight_myadopt_sheep = null;
    target.tv_classifyName_myadopt_sheep = null;

    // Removing each listener releases the anonymous class that holds the final target, which would
    // otherwise keep the activity alive through its views.
    view2131493361.setOnClickListener(null);
    view2131493361 = null;
    view2131493357.setOnClickListener(null);
    view2131493357 = null;
    view2131493359.setOnClickListener(null);
    view2131493359 = null;
    view2131493362.setOnClickListener(null);
    view2131493362 = null;
    view2131493360.setOnClickListener(null);
    view2131493360 = null;
    view2131493356.setOnClickListener(null);
    view2131493356 = null;
    view2131493368.setOnClickListener(null);
    view2131493368 = null;
    view2131493352.setOnClickListener(null);
    view2131493352 = null;
  }
}

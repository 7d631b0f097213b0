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

public class PhotoServiceActivity_ViewBinding implements Unbinder {
  private PhotoServiceActivity target;

  private View view2131493442;

  private View view2131493443;

  private View view2131493439;

  private View view2131493448;

  private View view2131493445;

  @UiThread
  public PhotoServiceActivity_ViewBinding(PhotoServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoServiceActivity_ViewBinding(final PhotoServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content_photo_service = Utils.findRequiredViewAsType(source, R.id.tv_content_photo_service, "field 'tv_content_photo_service'", TextView.class);
    target.tv_time_photo_service = Utils.findRequiredViewAsType(source, R.id.tv_time_photo_service, "field 'tv_time_photo_service'", TextView.class);
    target.tv_voice_photo_service = Utils.findRequiredViewAsType(source, R.id.tv_voice_photo_service, "field 'tv_voice_photo_service'", TextView.class);
    target.tv_price_photo_service = Utils.findRequiredViewAsType(source, R.id.tv_price_photo_service, "field 'tv_price_photo_service'", TextView.class);
    target.tv_juan_photo_service = Utils.findRequiredViewAsType(source, R.id.tv_juan_photo_service, "field 'tv_juan_photo_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuyin_photo_service, "field 'rl_yuyin_photo_service' and method 'onClick'");
    target.rl_yuyin_photo_service = Utils.castView(view, R.id.rl_yuyin_photo_service, "field 'rl_yuyin_photo_service'", RelativeLayout.class);
    view2131493443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyin_photo_service, "field 'tv_yuyin_photo_service' and method 'onClick'");
    target.tv_yuyin_photo_service = Utils.castView(view, R.id.tv_yuyin_photo_service, "field 'tv_yuyin_photo_service'", TextView.class);
    view2131493442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_photo_service, "method 'onClick'");
    view2131493448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_photo_service, "method 'onClick'");
    view2131493445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_service, "method 'onClick'");
    view2131493439 = view;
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
    PhotoServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_photo_service = null;
    target.tv_time_photo_service = null;
    target.tv_voice_photo_service = null;
    target.tv_price_photo_service = null;
    target.tv_juan_photo_service = null;
    target.rl_yuyin_photo_service = null;
    target.tv_yuyin_photo_service = null;

    view2131493443.setOnClickListener(null);
    view2131493443 = null;
    view2131493442.setOnClickListener(null);
    view2131493442 = null;
    view2131493448.setOnClickListener(null);
    view2131493448 = null;
    view2131493445.setOnClickListener(null);
    view2131493445 = null;
    view2131493439.setOnClickListener(null);
    view2131493439 = null;
  }
}

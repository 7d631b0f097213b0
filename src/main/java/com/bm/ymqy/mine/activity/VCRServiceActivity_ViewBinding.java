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

public class VCRServiceActivity_ViewBinding implements Unbinder {
  private VCRServiceActivity target;

  private View view2131493528;

  private View view2131493529;

  private View view2131493525;

  private View view2131493534;

  private View view2131493531;

  @UiThread
  public VCRServiceActivity_ViewBinding(VCRServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCRServiceActivity_ViewBinding(final VCRServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content_vcr_service = Utils.findRequiredViewAsType(source, R.id.tv_content_vcr_service, "field 'tv_content_vcr_service'", TextView.class);
    target.tv_time_vcr_service = Utils.findRequiredViewAsType(source, R.id.tv_time_vcr_service, "field 'tv_time_vcr_service'", TextView.class);
    target.tv_voice_vcr_service = Utils.findRequiredViewAsType(source, R.id.tv_voice_vcr_service, "field 'tv_voice_vcr_service'", TextView.class);
    target.tv_price_vcr_service = Utils.findRequiredViewAsType(source, R.id.tv_price_vcr_service, "field 'tv_price_vcr_service'", TextView.class);
    target.tv_juan_vcr_service = Utils.findRequiredViewAsType(source, R.id.tv_juan_vcr_service, "field 'tv_juan_vcr_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuyin_vcr_service, "field 'rl_yuyin_vcr_service' and method 'onClick'");
    target.rl_yuyin_vcr_service = Utils.castView(view, R.id.rl_yuyin_vcr_service, "field 'rl_yuyin_vcr_service'", RelativeLayout.class);
    view2131493529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyin_vcr_service, "field 'tv_yuyin_vcr_service' and method 'onClick'");
    target.tv_yuyin_vcr_service = Utils.castView(view, R.id.tv_yuyin_vcr_service, "field 'tv_yuyin_vcr_service'", TextView.class);
    view2131493528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_vcr_service, "method 'onClick'");
    view2131493534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_vcr_service, "method 'onClick'");
    view2131493531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcr_service, "method 'onClick'");
    view2131493525 = view;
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
    VCRServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_vcr_service = null;
    target.tv_time_vcr_service = null;
    target.tv_voice_vcr_service = null;
    target.tv_price_vcr_service = null;
    target.tv_juan_vcr_service = null;
    target.rl_yuyin_vcr_service = null;
    target.tv_yuyin_vcr_service = null;

    view2131493529.setOnClickListener(null);
    view2131493529 = null;
    view2131493528.setOnClickListener(null);
    view2131493528 = null;
    view2131493534.setOnClickListener(null);
    view2131493534 = null;
    view2131493531.setOnClickListener(null);
    view2131493531 = null;
    view2131493525.setOnClickListener(null);
    view2131493525 = null;
  }
}

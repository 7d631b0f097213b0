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

public class ShowerServiceActivity_ViewBinding implements Unbinder {
  private ShowerServiceActivity target;

  private View view2131493515;

  private View view2131493516;

  private View view2131493512;

  private View view2131493521;

  private View view2131493518;

  @UiThread
  public ShowerServiceActivity_ViewBinding(ShowerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowerServiceActivity_ViewBinding(final ShowerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content_shower_service = Utils.findRequiredViewAsType(source, R.id.tv_content_shower_service, "field 'tv_content_shower_service'", TextView.class);
    target.tv_time_shower_service = Utils.findRequiredViewAsType(source, R.id.tv_time_shower_service, "field 'tv_time_shower_service'", TextView.class);
    target.tv_voice_shower_service = Utils.findRequiredViewAsType(source, R.id.tv_voice_shower_service, "field 'tv_voice_shower_service'", TextView.class);
    target.tv_price_shower_service = Utils.findRequiredViewAsType(source, R.id.tv_price_shower_service, "field 'tv_price_shower_service'", TextView.class);
    target.tv_juan_shower_service = Utils.findRequiredViewAsType(source, R.id.tv_juan_shower_service, "field 'tv_juan_shower_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuyin_shower_service, "field 'rl_yuyin_shower_service' and method 'onClick'");
    target.rl_yuyin_shower_service = Utils.castView(view, R.id.rl_yuyin_shower_service, "field 'rl_yuyin_shower_service'", RelativeLayout.class);
    view2131493516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyin_shower_service, "field 'tv_yuyin_shower_service' and method 'onClick'");
    target.tv_yuyin_shower_service = Utils.castView(view, R.id.tv_yuyin_shower_service, "field 'tv_yuyin_shower_service'", TextView.class);
    view2131493515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_shower_service, "method 'onClick'");
    view2131493521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_shower_service, "method 'onClick'");
    view2131493518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shower_service, "method 'onClick'");
    view2131493512 = view;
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
    ShowerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_shower_service = null;
    target.tv_time_shower_service = null;
    target.tv_voice_shower_service = null;
    target.tv_price_shower_service = null;
    target.tv_juan_shower_service = null;
    target.rl_yuyin_shower_service = null;
    target.tv_yuyin_shower_service = null;

    view2131493516.setOnClickListener(null);
    view2131493516 = null;
    view2131493515.setOnClickListener(null);
    view2131493515 = null;
    view2131493521.setOnClickListener(null);
    view2131493521 = null;
    view2131493518.setOnClickListener(null);
    view2131493518 = null;
    view2131493512.setOnClickListener(null);
    view2131493512 = null;
  }
}

/*
 * Looks up the text and layout views of ValueServiceActivity inside a root view and stores them in
 * the activity's fields. It also sends clicks on five views to the activity's single
 * onClick(View), which tells them apart by the view it receives. The constructor does every lookup
 * at once and throws if a required id is missing from the layout, so the layout and these ids must
 * change together. unbind() reverses all of this: it clears the fields, detaches every listener
 * and may run only once.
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

public class ValueServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ValueServiceActivity target;

  /**
   * Each view field below holds a view that gets a click listener in the constructor, so that
   * unbind can remove that listener later.
   */
  private View view2131493495;

  private View view2131493496;

  private View view2131493492;

  private View view2131493501;

  private View view2131493498;

  @UiThread
  public ValueServiceActivity_ViewBinding(ValueServiceActivity target) {
    // For an activity the root is the window's decor view, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValueServiceActivity_ViewBinding(final ValueServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content_value_service = Utils.findRequiredViewAsType(source, R.id.tv_content_value_service, "field 'tv_content_value_service'", TextView.class);
    target.tv_time_value_service = Utils.findRequiredViewAsType(source, R.id.tv_time_value_service, "field 'tv_time_value_service'", TextView.class);
    target.tv_voice_value_service = Utils.findRequiredViewAsType(source, R.id.tv_voice_value_service, "field 'tv_voice_value_service'", TextView.class);
    target.tv_price_value_service = Utils.findRequiredViewAsType(source, R.id.tv_price_value_service, "field 'tv_price_value_service'", TextView.class);
    target.tv_juan_value_service = Utils.findRequiredViewAsType(source, R.id.tv_juan_value_service, "field 'tv_juan_value_service'", TextView.class);
    // This view needs both a field and a click listener, so it is looked up once as a plain View
    // and then cast to its field type.
    view = Utils.findRequiredView(source, R.id.rl_yuyin_value_service, "field 'rl_yuyin_value_service' and method 'onClick'");
    target.rl_yuyin_value_service = Utils.castView(view, R.id.rl_yuyin_value_service, "field 'rl_yuyin_value_service'", RelativeLayout.class);
    view2131493496 = view;
    // Debouncing listeners ignore clicks that come in rapid succession, so a quick double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyin_value_service, "field 'tv_yuyin_value_service' and method 'onClick'");
    target.tv_yuyin_value_service = Utils.castView(view, R.id.tv_yuyin_value_service, "field 'tv_yuyin_value_service'", TextView.class);
    view2131493495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit, clear and tv_value_service views only get listeners; no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_commit_value_service, "method 'onClick'");
    view2131493501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_value_service, "method 'onClick'");
    view2131493498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_service, "method 'onClick'");
    view2131493492 = view;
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
    ValueServiceActivity target = this.target;
    // Clearing target first makes any later call fail here instead of writing into an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_value_service = null;
    target.tv_time_value_service = null;
    target.tv_voice_value_service = null;
    target.tv_price_value_service = null;
    target.tv_juan_value_service = null;
    target.rl_yuyin_value_service = null;
    target.tv_yuyin_value_service = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds
    // through the captured target.
    view2131493496.setOnClickListener(null);
    view2131493496 = null;
    view2131493495.setOnClickListener(null);
    view2131493495 = null;
    view2131493501.setOnClickListener(null);
    view2131493501 = null;
    view2131493498.setOnClickListener(null);
    view2131493498 = null;
    view2131493492.setOnClickListener(null);
    view2131493492 = null;
  }
}

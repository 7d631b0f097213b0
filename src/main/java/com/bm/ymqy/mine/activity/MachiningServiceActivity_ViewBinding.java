/*
 * Connects a MachiningServiceActivity to the views in its layout, sends taps on three views to its
 * onClick, and undoes all of it on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root. Both fill the activity's nine view
 * fields by id. They also keep the three clickable views in fields here, so unbind can detach
 * their listeners. unbind may run once only, and afterwards the activity's view fields are null.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class MachiningServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private MachiningServiceActivity target;

  /**
   * Kept so unbind can remove the listener set on it; the activity has no field of its own for
   * these three clickable views.
   */
  private View rlMsView;

  private View tvAddressTitleMsView;

  private View tvCommitMsView;

  @UiThread
  public MachiningServiceActivity_ViewBinding(MachiningServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachiningServiceActivity_ViewBinding(final MachiningServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different class;
    // the quoted text names the field in that error.
    target.rg_machining_service = Utils.findRequiredViewAsType(source, R.id.rg_machining_service, "field 'rg_machining_service'", RadioGroup.class);
    target.rb_machining_service = Utils.findRequiredViewAsType(source, R.id.rb_machining_service, "field 'rb_machining_service'", RadioButton.class);
    target.rb1_machining_service = Utils.findRequiredViewAsType(source, R.id.rb1_machining_service, "field 'rb1_machining_service'", RadioButton.class);
    target.tv_name_ms = Utils.findRequiredViewAsType(source, R.id.tv_name_ms, "field 'tv_name_ms'", TextView.class);
    target.tv_phone_ms = Utils.findRequiredViewAsType(source, R.id.tv_phone_ms, "field 'tv_phone_ms'", TextView.class);
    target.tv_address_ms = Utils.findRequiredViewAsType(source, R.id.tv_address_ms, "field 'tv_address_ms'", TextView.class);
    target.tv_price_machining_service = Utils.findRequiredViewAsType(source, R.id.tv_price_machining_service, "field 'tv_price_machining_service'", TextView.class);
    target.tv_yunfei_ms = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_ms, "field 'tv_yunfei_ms'", TextView.class);
    target.tv_total_ms = Utils.findRequiredViewAsType(source, R.id.tv_total_ms, "field 'tv_total_ms'", TextView.class);
    // All three click targets share the activity's single onClick, which has to branch on the view
    // id to tell them apart. The debouncing listener drops a second tap that arrives before the
    // first has been handled.
    view = Utils.findRequiredView(source, R.id.rl_ms, "method 'onClick'");
    rlMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_title_ms, "method 'onClick'");
    tvAddressTitleMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_ms, "method 'onClick'");
    tvCommitMsView = view;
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
    MachiningServiceActivity target = this.target;
    // A second unbind fails here instead of reaching the already-cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_machining_service = null;
    target.rb_machining_service = null;
    target.rb1_machining_service = null;
    target.tv_name_ms = null;
    target.tv_phone_ms = null;
    target.tv_address_ms = null;
    target.tv_price_machining_service = null;
    target.tv_yunfei_ms = null;
    target.tv_total_ms = null;

    // Removing the listeners frees the anonymous classes, and with them the captured activity,
    // from the views.
    rlMsView.setOnClickListener(null);
    rlMsView = null;
    tvAddressTitleMsView.setOnClickListener(null);
    tvAddressTitleMsView = null;
    tvCommitMsView.setOnClickListener(null);
    tvCommitMsView = null;
  }
}

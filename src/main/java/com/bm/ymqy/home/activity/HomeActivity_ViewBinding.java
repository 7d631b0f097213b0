/*
 * Wires the home screen: it finds fourteen views by id and stores them in the activity's fields,
 * and routes taps on eight views to the activity's single onViewClicked method, which receives the
 * tapped view. Each of those eight views is also kept in a field of this class, so unbind can
 * remove its listener. Binding must happen after the layout is in place. unbind nulls the
 * activity's fields first, then removes every listener, and may be called only once.
 */
package com.bm.ymqy.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * view2131493212 and the seven similar fields after it each hold one view that gets a listener
   * below; they are needed only to detach those listeners in unbind.
   */
  private View view2131493212;

  private View view2131493210;

  private View view2131493214;

  private View view2131493215;

  private View view2131493216;

  private View view2131493217;

  private View view2131493207;

  private View view2131493202;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole decor view, so each id may sit anywhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into its field where the
    // activity has one, remembered, and given a listener.
    View view;
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", HorizontalScrollView.class);
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_renyang, "field 'llRenyang' and method 'onViewClicked'");
    target.llRenyang = Utils.castView(view, R.id.ll_renyang, "field 'llRenyang'", LinearLayout.class);
    view2131493212 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has
    // processed the first; each listener here forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_home, "field 'rl_msg_home' and method 'onViewClicked'");
    target.rl_msg_home = Utils.castView(view, R.id.rl_msg_home, "field 'rl_msg_home'", RelativeLayout.class);
    view2131493210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMsg is only found and typed; it gets no listener.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_shop, "field 'ibShop' and method 'onViewClicked'");
    target.ibShop = Utils.castView(view, R.id.ib_shop, "field 'ibShop'", ImageView.class);
    view2131493214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_find, "field 'ibFind' and method 'onViewClicked'");
    target.ibFind = Utils.castView(view, R.id.ib_find, "field 'ibFind'", ImageView.class);
    view2131493215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_circle, "field 'ibCircle' and method 'onViewClicked'");
    target.ibCircle = Utils.castView(view, R.id.ib_circle, "field 'ibCircle'", ImageView.class);
    view2131493216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_mine, "field 'ibMine' and method 'onViewClicked'");
    target.ibMine = Utils.castView(view, R.id.ib_mine, "field 'ibMine'", ImageView.class);
    view2131493217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views only display data: they are found and typed, with no listener.
    target.ivWheather = Utils.findRequiredViewAsType(source, R.id.iv_wheather, "field 'ivWheather'", ImageView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlbg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlbg'", RelativeLayout.class);
    // rl_num and rl_weather have click handling but no field in the activity, so each view is kept
    // only here, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_num, "method 'onViewClicked'");
    view2131493207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weather, "method 'onViewClicked'");
    view2131493202 = view;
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
    // The local copy lets this.target be cleared before the activity's fields are nulled.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer references its views after unbind.
    target.bgView = null;
    target.llRenyang = null;
    target.rl_msg_home = null;
    target.tvMsg = null;
    target.ibShop = null;
    target.ibFind = null;
    target.ibCircle = null;
    target.ibMine = null;
    target.ivWheather = null;
    target.tvAir = null;
    target.tvTemperature = null;
    target.tvDate = null;
    target.tvNum = null;
    target.rlbg = null;

    // Removing each listener also drops the reference to the activity that each anonymous listener
    // holds through target.
    view2131493212.setOnClickListener(null);
    view2131493212 = null;
    view2131493210.setOnClickListener(null);
    view2131493210 = null;
    view2131493214.setOnClickListener(null);
    view2131493214 = null;
    view2131493215.setOnClickListener(null);
    view2131493215 = null;
    view2131493216.setOnClickListener(null);
    view2131493216 = null;
    view2131493217.setOnClickListener(null);
    view2131493217 = null;
    view2131493207.setOnClickListener(null);
    view2131493207 = null;
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
  }
}

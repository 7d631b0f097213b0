/*
 * Binds WeatherDayActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each of the twelve ids under a root view and assigns the cast result to the
 * matching package-private field, so the activity's content view must already be set. unbind()
 * drops every reference and can run only once per binding.
 */
package com.bm.ymqy.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.widget.LineChartViewDouble;

public class WeatherDayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null to mark the binding as cleared.
   */
  private WeatherDayActivity target;

  @UiThread
  public WeatherDayActivity_ViewBinding(WeatherDayActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherDayActivity_ViewBinding(WeatherDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is absent or the
    // view has another type. A layout change that drops one of these ids therefore fails here, at
    // bind time.
    target.tvToday1 = Utils.findRequiredViewAsType(source, R.id.tv_today1, "field 'tvToday1'", TextView.class);
    target.tvWeather1 = Utils.findRequiredViewAsType(source, R.id.tv_weather1, "field 'tvWeather1'", TextView.class);
    target.ivWeather1 = Utils.findRequiredViewAsType(source, R.id.iv_weather1, "field 'ivWeather1'", ImageView.class);
    target.tvToday2 = Utils.findRequiredViewAsType(source, R.id.tv_today2, "field 'tvToday2'", TextView.class);
    target.tvWeather2 = Utils.findRequiredViewAsType(source, R.id.tv_weather2, "field 'tvWeather2'", TextView.class);
    target.ivWeather2 = Utils.findRequiredViewAsType(source, R.id.iv_weather2, "field 'ivWeather2'", ImageView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvToday3 = Utils.findRequiredViewAsType(source, R.id.tv_today3, "field 'tvToday3'", TextView.class);
    target.tvWeather3 = Utils.findRequiredViewAsType(source, R.id.tv_weather3, "field 'tvWeather3'", TextView.class);
    target.ivWeather3 = Utils.findRequiredViewAsType(source, R.id.iv_weather3, "field 'ivWeather3'", ImageView.class);
    target.doubleline = Utils.findRequiredViewAsType(source, R.id.doubleline, "field 'doubleline'", LineChartViewDouble.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDayActivity target = this.target;
    // A second unbind() call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity no longer references these views after unbinding.
    target.tvToday1 = null;
    target.tvWeather1 = null;
    target.ivWeather1 = null;
    target.tvToday2 = null;
    target.tvWeather2 = null;
    target.ivWeather2 = null;
    target.tvWeekday = null;
    target.tvToday3 = null;
    target.tvWeather3 = null;
    target.ivWeather3 = null;
    target.doubleline = null;
    target.rvList = null;
  }
}

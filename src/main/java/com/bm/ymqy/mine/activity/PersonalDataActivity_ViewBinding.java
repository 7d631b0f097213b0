/*
 * Binds the personal-data screen's views to the activity's fields, and sends clicks on the avatar,
 * birthday and city views to the activity's onClick. The constructor finds each view by id under
 * one root view. It fails if a view is missing. unbind later nulls those fields and removes the
 * three click listeners. The target reference is the shared state: unbind clears it first, so an
 * instance can be unbound only once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * The three views that got click listeners are kept here so unbind can remove those listeners,
   * since each listener holds the activity.
   */
  private View civPdClickView;
  private View etShengriPdClickView;
  private View etCityPdClickView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error message.
    target.sv_personal_data = Utils.findRequiredViewAsType(source, R.id.sv_personal_data, "field 'sv_personal_data'", ScrollView.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.civ_pd, "field 'civ_pd' and method 'onClick'");
    target.civ_pd = Utils.castView(view, R.id.civ_pd, "field 'civ_pd'", CircleImageView.class);
    civPdClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name_pd = Utils.findRequiredViewAsType(source, R.id.tv_name_pd, "field 'tv_name_pd'", TextView.class);
    target.et_nikename_pd = Utils.findRequiredViewAsType(source, R.id.et_nikename_pd, "field 'et_nikename_pd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shengri_pd, "field 'et_shengri_pd' and method 'onClick'");
    target.et_shengri_pd = Utils.castView(view, R.id.et_shengri_pd, "field 'et_shengri_pd'", EditText.class);
    etShengriPdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city_pd, "field 'et_city_pd' and method 'onClick'");
    target.et_city_pd = Utils.castView(view, R.id.et_city_pd, "field 'et_city_pd'", EditText.class);
    etCityPdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_zhiye_pd = Utils.findRequiredViewAsType(source, R.id.et_zhiye_pd, "field 'et_zhiye_pd'", EditText.class);
    target.et_qianming_pd = Utils.findRequiredViewAsType(source, R.id.et_qianming_pd, "field 'et_qianming_pd'", EditText.class);
    target.rg_pd = Utils.findRequiredViewAsType(source, R.id.rg_pd, "field 'rg_pd'", RadioGroup.class);
    target.rb_nan_pd = Utils.findRequiredViewAsType(source, R.id.rb_nan_pd, "field 'rb_nan_pd'", RadioButton.class);
    target.rb_nv_pd = Utils.findRequiredViewAsType(source, R.id.rb_nv_pd, "field 'rb_nv_pd'", RadioButton.class);
    target.rb_baomi_pd = Utils.findRequiredViewAsType(source, R.id.rb_baomi_pd, "field 'rb_baomi_pd'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second call throws here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_personal_data = null;
    target.civ_pd = null;
    target.tv_name_pd = null;
    target.et_nikename_pd = null;
    target.et_shengri_pd = null;
    target.et_city_pd = null;
    target.et_zhiye_pd = null;
    target.et_qianming_pd = null;
    target.rg_pd = null;
    target.rb_nan_pd = null;
    target.rb_nv_pd = null;
    target.rb_baomi_pd = null;

    // Each listener is removed before its view reference is dropped, so the views stop keeping the
    // activity reachable.
    civPdClickView.setOnClickListener(null);
    civPdClickView = null;
    etShengriPdClickView.setOnClickListener(null);
    etShengriPdClickView = null;
    etCityPdClickView.setOnClickListener(null);
    etCityPdClickView = null;
  }
}

/*
 * Wires a FarmListActivity to its layout. The constructor finds the search field and the list by
 * id and stores them in the activity's fields. It then puts a click listener on the search button
 * that calls the activity's onClick, and unbind undoes all of this.
 */
package com.bm.ymqy.farm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

/**
 * Binds the search box and the sheep list, and routes the search button to onClick.
 */
public class FarmListActivity_ViewBinding implements Unbinder {
  private FarmListActivity target;

  /**
   * Kept only so that unbind can remove the listener from the search button, because the activity
   * has no field for it.
   */
  private View tvSearchFarmListView;

  @UiThread
  public FarmListActivity_ViewBinding(FarmListActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first.
    // Each lookup is required and throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmListActivity_ViewBinding(final FarmListActivity target, View source) {
    this.target = target;

    View view;
    target.et_search_farm_list = Utils.findRequiredViewAsType(source, R.id.et_search_farm_list, "field 'et_search_farm_list'", EditText.class);
    target.rv_farm_list = Utils.findRequiredViewAsType(source, R.id.rv_farm_list, "field 'rv_farm_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_farm_list, "method 'onClick'");
    tvSearchFarmListView = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been
    // dispatched.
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
    FarmListActivity target = this.target;
    // A second unbind throws here, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_farm_list = null;
    target.rv_farm_list = null;

    tvSearchFarmListView.setOnClickListener(null);
    tvSearchFarmListView = null;
  }
}

/*
 * Binds TypeFragment's views for ButterKnife: the constructor finds two RecyclerViews and two
 * TextViews by id in the source view, stores them in the fragment's fields and gives car_view a
 * debounced listener that calls onViewClicked(). unbind() clears all of it and can run only once
 * per binding.
 */
package com.bm.ymqy.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View view2131493656;

  @UiThread
  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, ends in an exception whose message uses the quoted
    // member name.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_view, "method 'onViewClicked'");
    view2131493656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    // A null target marks a binding already undone, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.searchView = null;
    target.tvCarNumber = null;

    // Dropping the listener releases the anonymous class that holds the fragment.
    view2131493656.setOnClickListener(null);
    view2131493656 = null;
  }
}

/*
 * Binds NomadicCirclefragment's views for ButterKnife: the constructor stores the list found by id
 * and gives iv_add_nc a debounced listener that hands the clicked view to onClick(View). unbind()
 * clears both and fails if it runs twice.
 */
package com.bm.ymqy.social.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class NomadicCirclefragment_ViewBinding implements Unbinder {
  private NomadicCirclefragment target;

  private View view2131493647;

  @UiThread
  public NomadicCirclefragment_ViewBinding(final NomadicCirclefragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.rlv_nomadic_circle = Utils.findRequiredViewAsType(source, R.id.rlv_nomadic_circle, "field 'rlv_nomadic_circle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_nc, "method 'onClick'");
    view2131493647 = view;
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
    NomadicCirclefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_nomadic_circle = null;

    // Removing the listener frees the anonymous class that captures the fragment.
    view2131493647.setOnClickListener(null);
    view2131493647 = null;
  }
}

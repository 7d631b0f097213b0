/*
 * Binds SearchGoodsActivity: five plain view fields, one view (tv_search) that is both a field and
 * a click source, and one click-only view (ib_delete); both clicks go to target.onViewClicked.
 * unbind nulls the six fields and detaches both listeners.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  private View view2131493485;

  private View view2131493481;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    // One lookup serves both uses: findRequiredView gets the view, castView checks it is a
    // TextView for the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131493485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_his = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rl_his'", RelativeLayout.class);
    target.rvHis = Utils.findRequiredViewAsType(source, R.id.rv_his, "field 'rvHis'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    // ib_delete has no field on the target, so only this binder holds it, which is how its
    // listener can still be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ib_delete, "method 'onViewClicked'");
    view2131493481 = view;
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
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above instead of repeating the
    // clean-up.
    this.target = null;

    target.searchView = null;
    target.tv_search = null;
    target.rl_his = null;
    target.rvHis = null;
    target.rvList = null;
    target.refresh_view = null;

    view2131493485.setOnClickListener(null);
    view2131493485 = null;
    view2131493481.setOnClickListener(null);
    view2131493481 = null;
  }
}

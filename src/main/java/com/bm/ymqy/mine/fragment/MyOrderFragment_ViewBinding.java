/*
 * Wires two views of a MyOrderFragment into its fields with ButterKnife. The constructor finds
 * each view in the source view by id and type, and unbind() nulls them. Clearing target marks the
 * binding as spent, so a second unbind() throws.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        target.rlv_my_order_fg = Utils.findRequiredViewAsType(source, R.id.rlv_my_order_fg, "field 'rlv_my_order_fg'", RecyclerView.class);
        target.refresh_view_my_order = Utils.findRequiredViewAsType(source, R.id.refresh_view_my_order, "field 'refresh_view_my_order'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderFragment target = this.target;
        // A null target means unbind() already ran, so a double unbind fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_my_order_fg = null;
        target.refresh_view_my_order = null;
    }
}

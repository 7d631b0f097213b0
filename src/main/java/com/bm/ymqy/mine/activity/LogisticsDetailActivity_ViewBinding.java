/*
 * Looks up six views by id and assigns them to LogisticsDetailActivity's fields, and unbind sets
 * those fields back to null. No listeners are attached. Each lookup throws an exception naming the
 * field if its view is missing or has the wrong type.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.NoScrollListView;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    private LogisticsDetailActivity target;

    @UiThread
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
        // The decor view is the search root, so this constructor needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
        this.target = target;

        target.nslv_logistics_detail = Utils.findRequiredViewAsType(source, R.id.nslv_logistics_detail, "field 'nslv_logistics_detail'", NoScrollListView.class);
        target.nsgv_logistics_detail = Utils.findRequiredViewAsType(source, R.id.nsgv_logistics_detail, "field 'nsgv_logistics_detail'", NoScrollGridView.class);
        target.iv_logistics_detail = Utils.findRequiredViewAsType(source, R.id.iv_logistics_detail, "field 'iv_logistics_detail'", ImageView.class);
        target.tv_express_logistics_detail = Utils.findRequiredViewAsType(source, R.id.tv_express_logistics_detail, "field 'tv_express_logistics_detail'", TextView.class);
        target.tv_expressid_logistics_detail = Utils.findRequiredViewAsType(source, R.id.tv_expressid_logistics_detail, "field 'tv_expressid_logistics_detail'", TextView.class);
        target.tv_phone_logistics_detail = Utils.findRequiredViewAsType(source, R.id.tv_phone_logistics_detail, "field 'tv_phone_logistics_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second unbind throws instead of nulling the fields
        // again.
        LogisticsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nslv_logistics_detail = null;
        target.nsgv_logistics_detail = null;
        target.iv_logistics_detail = null;
        target.tv_express_logistics_detail = null;
        target.tv_expressid_logistics_detail = null;
        target.tv_phone_logistics_detail = null;
    }
}

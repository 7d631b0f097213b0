/*
 * Binds the card list and the refresh layout of a NotUsedCardFragment with ButterKnife, and clears
 * both in unbind(). The target field is nulled first, so a repeated unbind() is rejected.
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

public class NotUsedCardFragment_ViewBinding implements Unbinder {
    private NotUsedCardFragment target;

    @UiThread
    public NotUsedCardFragment_ViewBinding(NotUsedCardFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from source or holds another view type, so the inflated
        // layout must contain both views with these types. The quoted text names the field in that
        // error.
        target.rlv_not_used_card = Utils.findRequiredViewAsType(source, R.id.rlv_not_used_card, "field 'rlv_not_used_card'", RecyclerView.class);
        target.refresh_view_nuc = Utils.findRequiredViewAsType(source, R.id.refresh_view_nuc, "field 'refresh_view_nuc'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotUsedCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_not_used_card = null;
        target.refresh_view_nuc = null;
    }
}

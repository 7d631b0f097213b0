/*
 * Attaches the two GridViews of a SpecificationParameterFragment through ButterKnife and detaches
 * them in unbind(). Each lookup throws if source has no GridView with that id. unbind() can run
 * only once, because it clears target first.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class SpecificationParameterFragment_ViewBinding implements Unbinder {
    private SpecificationParameterFragment target;

    @UiThread
    public SpecificationParameterFragment_ViewBinding(SpecificationParameterFragment target, View source) {
        this.target = target;

        target.gv_sp = Utils.findRequiredViewAsType(source, R.id.gv_sp, "field 'gv_sp'", GridView.class);
        target.gv1_sp = Utils.findRequiredViewAsType(source, R.id.gv1_sp, "field 'gv1_sp'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecificationParameterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to both grids.
        target.gv_sp = null;
        target.gv1_sp = null;
    }
}

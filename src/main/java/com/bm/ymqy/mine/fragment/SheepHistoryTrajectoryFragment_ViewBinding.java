/*
 * Binds the rlv_sht list of a SheepHistoryTrajectoryFragment through ButterKnife and nulls it on
 * unbind(). The constructor throws if source lacks that id as a RecyclerView.
 */
package com.bm.ymqy.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class SheepHistoryTrajectoryFragment_ViewBinding implements Unbinder {
    private SheepHistoryTrajectoryFragment target;

    @UiThread
    public SheepHistoryTrajectoryFragment_ViewBinding(SheepHistoryTrajectoryFragment target, View source) {
        this.target = target;

        target.rlv_sht = Utils.findRequiredViewAsType(source, R.id.rlv_sht, "field 'rlv_sht'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SheepHistoryTrajectoryFragment target = this.target;
        // Guards against a second unbind(), since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_sht = null;
    }
}

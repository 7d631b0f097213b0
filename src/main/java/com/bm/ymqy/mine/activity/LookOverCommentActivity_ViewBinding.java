/*
 * Assigns the RecyclerView with id rlv_lookover_comment to LookOverCommentActivity's field,
 * throwing if the view is missing, and unbind sets that field back to null.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class LookOverCommentActivity_ViewBinding implements Unbinder {
    private LookOverCommentActivity target;

    @UiThread
    public LookOverCommentActivity_ViewBinding(LookOverCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookOverCommentActivity_ViewBinding(LookOverCommentActivity target, View source) {
        this.target = target;

        target.rlv_lookover_comment = Utils.findRequiredViewAsType(source, R.id.rlv_lookover_comment, "field 'rlv_lookover_comment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target first makes a second unbind throw instead of running again.
        LookOverCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_lookover_comment = null;
    }
}

/*
 * Connects the message-form screen's views to fields of LeavingMessageActivity and sends clicks
 * from five of those views to the activity's single onClick method. The constructor looks up each
 * view by id under a source view and casts it to the field's type. Views that get a listener are
 * also kept in private fields so that unbind can detach them later. The binding is meant to be
 * created once and unbound once: unbind clears the target, and a second call throws.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class LeavingMessageActivity_ViewBinding implements Unbinder {
    private LeavingMessageActivity target;

    /**
     * These five fields hold the views that received click listeners, so unbind can still reach
     * them after the activity's fields are nulled. The commit button has no activity field, so
     * btnCommitLmView is its only reference here.
     */
    private View tvShouhouLmView;
    private View tvXunwenLmView;
    private View tvTousuLmView;
    private View tvCodeLmView;
    private View btnCommitLmView;

    @UiThread
    public LeavingMessageActivity_ViewBinding(LeavingMessageActivity target) {
        // The window's decor view is the search root, so this constructor only works after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeavingMessageActivity_ViewBinding(final LeavingMessageActivity target, View source) {
        this.target = target;

        target.tv_number_lm = Utils.findRequiredViewAsType(source, R.id.tv_number_lm, "field 'tv_number_lm'", TextView.class);
        // The description names both the field and the method, so if the lookup fails the
        // exception says which binding needed this id.
        View view = Utils.findRequiredView(source, R.id.tv_shouhou_lm, "field 'tv_shouhou_lm' and method 'onClick'");
        target.tv_shouhou_lm = Utils.castView(view, R.id.tv_shouhou_lm, "field 'tv_shouhou_lm'", TextView.class);
        tvShouhouLmView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xunwen_lm, "field 'tv_xunwen_lm' and method 'onClick'");
        target.tv_xunwen_lm = Utils.castView(view, R.id.tv_xunwen_lm, "field 'tv_xunwen_lm'", TextView.class);
        tvXunwenLmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tousu_lm, "field 'tv_tousu_lm' and method 'onClick'");
        target.tv_tousu_lm = Utils.castView(view, R.id.tv_tousu_lm, "field 'tv_tousu_lm'", TextView.class);
        tvTousuLmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_content_lm = Utils.findRequiredViewAsType(source, R.id.et_content_lm, "field 'et_content_lm'", EditText.class);
        target.sv_leaving_mesage = Utils.findRequiredViewAsType(source, R.id.sv_leaving_mesage, "field 'sv_leaving_mesage'", ScrollView.class);
        target.nsgv_leaving_message = Utils.findRequiredViewAsType(source, R.id.nsgv_leaving_message, "field 'nsgv_leaving_message'", NoScrollGridView.class);
        target.et_ordernum_lm = Utils.findRequiredViewAsType(source, R.id.et_ordernum_lm, "field 'et_ordernum_lm'", EditText.class);
        target.et_title_lm = Utils.findRequiredViewAsType(source, R.id.et_title_lm, "field 'et_title_lm'", EditText.class);
        target.et_code_lm = Utils.findRequiredViewAsType(source, R.id.et_code_lm, "field 'et_code_lm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code_lm, "field 'tv_code_lm' and method 'onClick'");
        // tv_code_lm is cast to ImageView despite its prefix; castView throws if the layout
        // element with this id is not an ImageView.
        target.tv_code_lm = Utils.castView(view, R.id.tv_code_lm, "field 'tv_code_lm'", ImageView.class);
        tvCodeLmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is bound here; the activity keeps no field for the commit button.
        view = Utils.findRequiredView(source, R.id.btn_commit_lm, "method 'onClick'");
        btnCommitLmView = view;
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
        // The target is read and cleared before any other step, so a repeated unbind finds null
        // and throws instead of touching views a second time.
        LeavingMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_number_lm = null;
        target.tv_shouhou_lm = null;
        target.tv_xunwen_lm = null;
        target.tv_tousu_lm = null;
        target.et_content_lm = null;
        target.sv_leaving_mesage = null;
        target.nsgv_leaving_message = null;
        target.et_ordernum_lm = null;
        target.et_title_lm = null;
        target.et_code_lm = null;
        target.tv_code_lm = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // keep a reference to the activity.
        tvShouhouLmView.setOnClickListener(null);
        tvShouhouLmView = null;
        tvXunwenLmView.setOnClickListener(null);
        tvXunwenLmView = null;
        tvTousuLmView.setOnClickListener(null);
        tvTousuLmView = null;
        tvCodeLmView.setOnClickListener(null);
        tvCodeLmView = null;
        btnCommitLmView.setOnClickListener(null);
        btnCommitLmView = null;
    }
}

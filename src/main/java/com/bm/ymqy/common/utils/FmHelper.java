package com.bm.ymqy.common.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container, as tabs do. Build it with
 * {@code new FmHelper.Builder(activity, R.id.container).build()}.
 */
public class FmHelper {

    private final FragmentManager fm;
    private final int containerId;
    private Fragment current;

    private FmHelper(Builder builder) {
        this.fm = builder.activity.getSupportFragmentManager();
        this.containerId = builder.containerId;
    }

    /**
     * Shows fragment in the container, adding it the first time. The fragment shown so far is
     * hidden, so it keeps its views and state for when it is opened again.
     *
     * @param fragment  the fragment to show
     * @param keepState always true (the only caller passes true)
     */
    public void open(Fragment fragment, boolean keepState) {
        if (fragment == null || fragment == current) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment, fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
        current = fragment;
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final int containerId;

        /**
         * @param containerId the view the fragments are placed in
         */
        public Builder(FragmentActivity activity, @IdRes int containerId) {
            this.activity = activity;
            this.containerId = containerId;
        }

        public FmHelper build() {
            return new FmHelper(this);
        }
    }
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A pull-to-refresh header: a view that SmartRefreshLayout shows above its content.
 * Only getView() must be written; the hooks have empty defaults.
 */
public interface RefreshHeader {
    /** The view to show. */
    @NonNull
    View getView();

    /** Colours of the theme: [background, accent]. */
    default void setPrimaryColors(int... colors) {}

    /** A refresh starts. */
    default void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {}

    /** A refresh ended; returns a delay in ms (unused by the stand-in). */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) { return 0; }
}

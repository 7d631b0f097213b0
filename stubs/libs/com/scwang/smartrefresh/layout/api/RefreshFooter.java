// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A load-more footer: a view that SmartRefreshLayout shows below its content while loading.
 * Only getView() must be written; the hooks have empty defaults.
 */
public interface RefreshFooter {
    /** The view to show. */
    @NonNull
    View getView();

    /** Colours of the theme: [background, accent]. */
    default void setPrimaryColors(int... colors) {}

    /** Loading starts. */
    default void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {}

    /** Loading ended; returns a delay in ms (unused by the stand-in). */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) { return 0; }
}

// Stand-in for scrollablelayoutlib (com.cpoopc.scrollablelayoutlib) written for this project; not the library's code.
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

/** Knows the scrolling view below a ScrollableLayout's header (the current page's list). */
public class ScrollableHelper {

    /** A page that has a scrolling view (e.g. a fragment with a RecyclerView). */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentScrollableContainer = container;
    }

    private View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /** True when the scrolling view shows its top (or there is none). */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}

package com.bm.ymqy.common.views.pickerview;

/**
 * Told when the user starts scrolling a {@link WheelView} and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}

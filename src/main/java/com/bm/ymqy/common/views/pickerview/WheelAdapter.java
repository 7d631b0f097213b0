package com.bm.ymqy.common.views.pickerview;

/**
 * The rows of a {@link WheelView}.
 */
public interface WheelAdapter {
    int getItemsCount();

    /**
     * @return the text of row index, or null when there is no such row
     */
    String getItem(int index);
}

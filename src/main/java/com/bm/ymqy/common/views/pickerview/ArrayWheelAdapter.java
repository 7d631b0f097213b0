package com.bm.ymqy.common.views.pickerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a {@link WheelView}, taken from a list; each row shows its item's toString().
 *
 * @param <T> the item type
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    /**
     * @param items the rows; null counts as no rows
     */
    public ArrayWheelAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * @return the text of row index, or null when there is no such row
     */
    public String getItem(int index) {
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            return item == null ? "" : item.toString();
        }
        return null;
    }
}

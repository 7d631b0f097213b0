/*
 * Holds one track item as a pair of Strings, a name and a time, with plain accessors; nothing
 * parses or checks the time.
 */
package com.bm.ymqy.mine.entitys;

public class TrackBean {

    private String itemName;
    private String itemTime;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
    }

    public String getItemTime() {
        return itemTime;
    }
}

/*
 * Holds a display name and a statue string as public, mutable fields.
 */
package com.bm.ymqy.shop.entitys;

public class TabBean {
    public String name;
    public String statue;

    public TabBean(String name, String statue) {
        this.name = name;
        this.statue = statue;
    }
}

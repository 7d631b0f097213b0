package com.bm.ymqy.home.entitys;

/**
 * One fixed sheep slot on the home meadow: width is the x offset in pixels, height the y offset.
 * Built in code only, never parsed from a reply.
 */
public class LocationBean {

    private int width;
    private int height;

    public LocationBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

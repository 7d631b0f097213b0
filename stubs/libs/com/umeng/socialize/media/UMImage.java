/*
 * Stand-in for the Umeng share SDK (UMImage), written for this project from its callers; not the
 * vendor's code. Holds a share thumbnail given as a resource id or an image URL (never fetched).
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    /** The resource id, or 0 when built from a URL. */
    public int getResId() {
        return resId;
    }

    /** The image URL, or null when built from a resource. */
    public String getUrl() {
        return url;
    }
}

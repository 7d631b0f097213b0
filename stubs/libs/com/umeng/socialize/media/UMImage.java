/*
 * Stand-in for the Umeng share SDK (UMImage), written for this project from its callers; not the
 * vendor's code. A share thumbnail given as a resource id or an image URL; ShareAction sends only
 * the title and link, so neither is kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}

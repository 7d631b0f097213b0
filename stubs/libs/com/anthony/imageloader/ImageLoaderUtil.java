// Stand-in for com.anthony.imageloader written for this project; not the library's code.
package com.anthony.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Loads an {@link ImageLoader} request with Glide. */
public class ImageLoaderUtil {

    public void loadImage(Context context, ImageLoader img) {
        Glide.with(context).load(img.getUrl()).into(img.getImgView());
    }
}

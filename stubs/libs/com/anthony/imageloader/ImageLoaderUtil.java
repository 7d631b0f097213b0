// Stand-in for com.anthony.imageloader written for this project; not the library's code.
package com.anthony.imageloader;

import android.content.Context;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

/** Loads an {@link ImageLoader} request with Glide. */
public class ImageLoaderUtil {

    public void loadImage(Context context, ImageLoader img) {
        if (img == null || img.getImgView() == null) {
            return;
        }
        DrawableTypeRequest<String> request = Glide.with(context).load(img.getUrl());
        if (img.getPlaceHolder() != 0) {
            request.placeholder(img.getPlaceHolder());
        }
        request.into(img.getImgView());
    }
}

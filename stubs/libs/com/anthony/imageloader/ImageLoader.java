// Stand-in for com.anthony.imageloader written for this project; not the library's code.
package com.anthony.imageloader;

import android.widget.ImageView;

/** What to load where: an address and the target ImageView (the strategy number is not used). */
public class ImageLoader {

    private final String url;
    private final ImageView imgView;

    private ImageLoader(Builder builder) {
        url = builder.url;
        imgView = builder.imgView;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public static class Builder {
        private String url;
        private ImageView imgView;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        public Builder strategy(int strategy) {
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}

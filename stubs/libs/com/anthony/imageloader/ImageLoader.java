// Stand-in for com.anthony.imageloader written for this project; not the library's code.
package com.anthony.imageloader;

import android.widget.ImageView;

/** What to load where: an address, the target ImageView, a placeholder and a strategy number. */
public class ImageLoader {

    private final String url;
    private final ImageView imgView;
    private final int placeHolder;
    private final int strategy;

    private ImageLoader(Builder builder) {
        url = builder.url;
        imgView = builder.imgView;
        placeHolder = builder.placeHolder;
        strategy = builder.strategy;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public int getStrategy() {
        return strategy;
    }

    public static class Builder {
        private String url;
        private ImageView imgView;
        private int placeHolder;
        private int strategy;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder strategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}

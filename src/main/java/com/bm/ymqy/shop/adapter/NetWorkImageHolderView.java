/*
 * Banner page holder: createView builds one stretched ImageView, and UpdateUI loads the given
 * image address into it with Glide.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bm.ymqy.R;
import com.bumptech.glide.Glide;

/**
 * 轮播图的一页：按地址加载一张网络图片
 */
public class NetWorkImageHolderView implements Holder<String> {
    /**
     * Set only by createView, so UpdateUI relies on createView having run first on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).placeholder(R.drawable.banner_error).error(R.drawable.banner_error).into(imageView);
    }
}

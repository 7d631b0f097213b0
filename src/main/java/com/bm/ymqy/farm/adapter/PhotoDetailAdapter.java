/*
 * Shows each picture of a photo order in a row by its URL. The owner reacts to a long press
 * through the callback given to the constructor, which may be null.
 */
package com.bm.ymqy.farm.adapter;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.PhotoDetailBean;

import java.util.List;

/**
 * The pictures of a photo-service order, one per row. A long press hands the picture's position
 * in the list to the listener.
 */
public class PhotoDetailAdapter extends CommonAdapter<PhotoDetailBean.ImgListBean> {

    private PhotoDetailAdapterOnClick onClick;

    public PhotoDetailAdapter(Context context, int layoutId, List<PhotoDetailBean.ImgListBean> datas, PhotoDetailAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    @Override
    protected void convert(ViewHolder holder, PhotoDetailBean.ImgListBean bean, final int position) {
        holder.setImageUrl(R.id.iv_item_photo_detail, bean.getImgUrl());
        holder.getView(R.id.iv_item_photo_detail).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClick != null)
                    onClick.onLongClick(position);
                // Returning true consumes the long press even when there is no callback, so no
                // normal click follows it.
                return true;
            }
        });
    }

    public interface PhotoDetailAdapterOnClick {
        void onLongClick(int position);
    }
}

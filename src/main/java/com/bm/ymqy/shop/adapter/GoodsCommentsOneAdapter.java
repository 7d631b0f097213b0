/*
 * Shows the images of the single comment on a goods detail page. A tap opens DisplayPhotoActivity
 * with the tapped index and all image URLs, the same way GoodsCommentsItemAdapter does for this
 * other data type.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

import java.util.List;

public class GoodsCommentsOneAdapter extends CommonAdapter<GoodsDetailBean.OneCommentBean.CommentImgListBean> {
    public GoodsCommentsOneAdapter(Context context, int layoutId, List<GoodsDetailBean.OneCommentBean.CommentImgListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailBean.OneCommentBean.CommentImgListBean s, final int position) {
        holder.setImageUrl(R.id.iv_item_gv_iv, s.getCommentUrl());
        holder.getView(R.id.iv_item_gv_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, DisplayPhotoActivity.class);
                it.putExtra("position", position);
                // The array is rebuilt from the current data at tap time, so it matches the
                // positions the grid shows.
                it.putExtra("urls", getimg(getDatas()));
                mContext.startActivity(it);
            }
        });
    }

    /**
     * Keeps size and order, so index i in the array is the image at grid position i, e.g. position
     * 0 maps to urls[0].
     */
    private String[] getimg(List<GoodsDetailBean.OneCommentBean.CommentImgListBean> img) {
        String[] img1 = new String[img.size()];
        for (int i = 0; i < img.size(); i++) {
            img1[i] = img.get(i).getCommentUrl();
        }
        return img1;
    }
}

/*
 * Shows each image of one comment in the grid. Tapping an image opens DisplayPhotoActivity with
 * the tapped index and every image URL of this adapter, so the viewer can open the whole set at
 * that image.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.shop.entitys.CommentsBean;

import java.util.List;

public class GoodsCommentsItemAdapter extends CommonAdapter<CommentsBean.CommentImgListBean> {

    public GoodsCommentsItemAdapter(Context context, int layoutId, List<CommentsBean.CommentImgListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentsBean.CommentImgListBean s, final int position) {
        holder.setImageUrl(R.id.iv_item_gv_iv, s.getCommentUrl());
        holder.getView(R.id.iv_item_gv_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, DisplayPhotoActivity.class);
                it.putExtra("position", position);
                // The URL array is built when the tap happens, from the adapter's current data.
                it.putExtra("urls", getimg(getDatas()));
                mContext.startActivity(it);
            }
        });
    }

    /**
     * Keeps size and order, so three images give three URLs, and tapping the second passes
     * position 1 matching urls[1].
     */
    private String[] getimg(List<CommentsBean.CommentImgListBean> img) {
        String[] img1 = new String[img.size()];
        for (int i = 0; i < img.size(); i++) {
            img1[i] = img.get(i).getCommentUrl();
        }
        return img1;
    }
}

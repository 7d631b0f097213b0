/*
 * Binds each comment row: nickname, text, formatted time, avatar and star rating. It also places a
 * three-column grid of that comment's images below, filled by GoodsCommentsItemAdapter.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.library.utils.TimeUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.widget.RatingBarView;
import com.bm.ymqy.shop.entitys.CommentsBean;

import java.util.List;

public class GoodsCommentsAdapter extends CommonAdapter<CommentsBean> {


    public GoodsCommentsAdapter(Context context, int layoutId, List<CommentsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentsBean goodsListBean, int position) {
        holder.setText(R.id.tv_name, goodsListBean.getNickName());
        holder.setText(R.id.tv_des, goodsListBean.getGoodsContent());
        // ctime arrives as a string and must hold a plain integer, because Long.parseLong throws
        // NumberFormatException on anything else.
        holder.setText(R.id.tv_date, TimeUtils.getFormatDate(Long.parseLong(goodsListBean.getCtime())));
        holder.setImageUrl(R.id.iv_img, goodsListBean.getUserHeadImg());
        RatingBarView bar = holder.getView(R.id.rating_bar);
        bar.setStar(goodsListBean.getGoodsStar(), false);
        RecyclerView rvList = holder.getView(R.id.rv_gridlist);
        // A new grid manager and inner adapter are created on each bind because a recycled row may
        // now show a different comment with different images.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        GoodsCommentsItemAdapter adapter2 = new GoodsCommentsItemAdapter(mContext, R.layout.item_goods_comments_item, goodsListBean.getCommentImgList());
        rvList.setAdapter(adapter2);
    }
}

/*
 * vlayout section adapter that shows one image per list entry and opens GoodsDetailActivity for
 * that entry when its image is tapped. The layout helper passed to the constructor decides how the
 * section is arranged; setList swaps in new data and refreshes the whole section.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页优质精选（两列网格图片广告），点击进入商品详情
 */
public class HighQualityAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    private LayoutHelper helper;
    public Context context;
    /**
     * Starts empty, so the section shows zero items until setList is called.
     */
    private List<FgHomeBean.ImgListBean.YouzhijingxuanimgBean> list = new ArrayList<>();

    public HighQualityAdapter(Context context, LayoutHelper helper) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_high_quality, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final FgHomeBean.ImgListBean.YouzhijingxuanimgBean bean = list.get(position);
        // Placeholder and error drawable are the same, so a slow load and a failed load look
        // alike.
        Glide.with(context).load(bean.getAdvertResourceUrl()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(myViewHolder.iv_img);
        // A fresh listener is set on every bind, replacing the one left on a recycled holder, so a
        // tap always opens the entry now shown.
        myViewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // Concatenation with "" turns the id into a String extra under "skuId", so the
                // receiver reads it as a String.
                intent.putExtra("skuId", "" + bean.getInnerLinkId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    public void setList(List<FgHomeBean.ImgListBean.YouzhijingxuanimgBean> youzhijingxuanimg) {
        // Keeps the caller's list itself, so later changes to it show only after another notify
        // call; a null list makes getItemCount return 0.
        list = youzhijingxuanimg;
        notifyDataSetChanged();
    }
}

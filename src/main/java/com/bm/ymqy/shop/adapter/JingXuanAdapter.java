/*
 * vlayout section adapter that always renders exactly one static row inflated from item_jingxuan,
 * laid out by the helper passed to the constructor.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bm.ymqy.R;

/**
 * 首页“优质精选”栏目标题（一行，无数据）
 */
public class JingXuanAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    private LayoutHelper helper;
    public Context context;

    public JingXuanAdapter(Context context, LayoutHelper helper) {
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
        return new MyViewHolder(inflater.inflate(R.layout.item_jingxuan, parent, false));
    }

    /**
     * Empty because the row carries no data; everything it shows comes from the inflated layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the row is shown whatever the state of the rest of the page.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

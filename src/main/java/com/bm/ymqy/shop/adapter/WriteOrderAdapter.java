/*
 * Binds order-confirmation goods to rows with price, item text, name, quantity and SKU image, and
 * holds one child-click listener for callers to set or read.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.CheckOrderBean;

import java.util.List;

public class WriteOrderAdapter extends CommonAdapter<CheckOrderBean.GoodsListBean> {
    private OnItemChildClickListener listener;

    public WriteOrderAdapter(Context context, int layoutId, List<CheckOrderBean.GoodsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CheckOrderBean.GoodsListBean carItemBean, int position) {

        // The price is shown as given, without the "¥ " prefix the other adapters add.
        holder.setText(R.id.tv_price, carItemBean.getGoodsSellPrice());
        holder.setText(R.id.tv_des, carItemBean.getStrItem());
        holder.setText(R.id.tv_name,  carItemBean.getGoodsName());
        // A count of 3 shows as "x 3".
        holder.setText(R.id.tv_num, "x " + carItemBean.getGoodsCount());

        holder.setImageUrl(R.id.iv_img,carItemBean.getSkuImgUrl());
    }


    /**
     * Each callback receives a row position.
     */
    public interface OnItemChildClickListener {

        void onAddClick(int position);

        void onReduceClick(int poisition);
    }


    public OnItemChildClickListener getListener() {
        return listener;
    }

    /**
     * This and setOnItemChildClickListener write the same field, so the last call wins.
     */
    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

}

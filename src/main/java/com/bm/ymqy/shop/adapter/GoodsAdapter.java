/*
 * Fills each goods row with the goods name, SKU text, sales count, price and icon.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.GoodsTypeListBean;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<GoodsTypeListBean.GoodsListBean> {
    public GoodsAdapter(Context context, int layoutId, List<GoodsTypeListBean.GoodsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsTypeListBean.GoodsListBean goodsListBean, int position) {
        holder.setText(R.id.tv_name, goodsListBean.getGoodsName());
        holder.setText(R.id.tv_des, goodsListBean.getSkuItem());
        // The count is followed by a fixed suffix, so 12 is shown as "12人付款".
        holder.setText(R.id.tv_sales_num, goodsListBean.getXiaoliang() + "人付款");
        // The price's string form is appended after "¥ " with no formatting.
        holder.setText(R.id.tv_price, "¥ " + goodsListBean.getGoodsSellPrice());
        holder.setImageUrl(R.id.iv_img, goodsListBean.getGoodsIcon());

    }


}

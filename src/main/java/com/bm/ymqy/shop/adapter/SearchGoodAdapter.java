/*
 * Binds search results to rows showing name, sales count, price and an image loaded from the goods
 * icon URL.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.SearchGoodsBean;

import java.util.List;

public class SearchGoodAdapter extends CommonAdapter<SearchGoodsBean> {
    public SearchGoodAdapter(Context context, int layoutId, List<SearchGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchGoodsBean o, int position) {
        holder.setText(R.id.tv_name, o.getGoodsName());
        // The description view is always set empty, so a reused row never shows an earlier
        // description.
        holder.setText(R.id.tv_des, "");
        holder.setText(R.id.tv_sales_num,o.getXiaoliang()+"人付款");
        // A sell price of 12.5 shows as "¥ 12.5".
        holder.setText(R.id.tv_price, "¥ " + o.getGoodsSellPrice());
        holder.setImageUrl(R.id.iv_img,o.getGoodsIcon());
    }
}

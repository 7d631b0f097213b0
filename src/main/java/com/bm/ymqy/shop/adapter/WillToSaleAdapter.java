/*
 * Binds goods entries to rows showing an image from the goods icon URL, the name and the sell
 * price.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.WillToSaleBean;

import java.util.List;

/**
 * 准备出售
 */

public class WillToSaleAdapter extends CommonAdapter<WillToSaleBean.YushouBean> {
    public WillToSaleAdapter(Context context, int layoutId, List<WillToSaleBean.YushouBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WillToSaleBean.YushouBean o, int position) {
        holder.setImageUrl(R.id.iv_img, o.getGoodsIcon());
        holder.setText(R.id.tv_name,o.getGoodsName());
        // The price gets a "¥ " prefix, so 25 shows as "¥ 25".
        holder.setText(R.id.tv_price,"¥ "+o.getGoodsSellPrice());
    }
}

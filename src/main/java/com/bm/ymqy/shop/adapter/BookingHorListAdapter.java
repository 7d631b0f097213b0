/*
 * Fills each cell of the horizontal list inside BookingAdapter's row with the item's icon loaded
 * from its URL, its name, and its price.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.FgHomeBean;

import java.util.List;

public class BookingHorListAdapter extends CommonAdapter<FgHomeBean.YushouBean> {
    public BookingHorListAdapter(Context context, int layoutId, List<FgHomeBean.YushouBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FgHomeBean.YushouBean yushouBean, int position) {
        holder.setImageUrl(R.id.iv_img, yushouBean.getGoodsIcon());
        holder.setText(R.id.tv_name, yushouBean.getGoodsName());
        // The price's string form is appended after "¥ " as is, with no rounding or formatting.
        holder.setText(R.id.tv_price, "¥ " + yushouBean.getGoodsSellPrice());
    }
}

/*
 * Renders each option label. Entries whose isDefault is "0" get the green background with white
 * text, and every other entry gets the gray background with text_666.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

import java.util.List;

public class GuiGeAdapter extends CommonAdapter<GoodsDetailBean.ListitemBean> {

    public GuiGeAdapter(Context context, int layoutId, List<GoodsDetailBean.ListitemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailBean.ListitemBean s, int position) {
        // equals is called on isDefault itself, so it must not be null.
        if (s.getIsDefault().equals("0")) {
            // Background and text colour are both set in each branch because holders are reused
            // across entries.
            holder.setBackgroundRes(R.id.tv_name, R.drawable.btn_white_green_25);
            holder.setTextColorRes(R.id.tv_name, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.tv_name, R.drawable.btn_white_gray_25);
            holder.setTextColorRes(R.id.tv_name, R.color.text_666);
        }
        holder.setText(R.id.tv_name, s.getSkuItem());
    }
}

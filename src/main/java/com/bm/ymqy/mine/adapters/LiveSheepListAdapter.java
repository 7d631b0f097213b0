/*
 * Shows each sheep breed choice as a row with name, description, price and an image loaded from
 * its URL by the view holder.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.SheepBean;

import java.util.List;

/**
 * 活体卖羊->选择品种列表Adatper
 */

public class LiveSheepListAdapter extends CommonAdapter<SheepBean> {
    public LiveSheepListAdapter(Context context, int layoutId, List<SheepBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SheepBean liveSheepBean, int position) {
        holder.setText(R.id.tv_name_item_list_ls, liveSheepBean.getClassifyName());
        holder.setText(R.id.tv_content_item_list_ls, liveSheepBean.getClassifyDescribe());
        // The price is shown as given with only a yuan sign prepended, e.g. 1200 becomes "¥1200".
        holder.setText(R.id.tv_price_item_list_ls, "¥" + liveSheepBean.getClassifyPrice());
        holder.setImageUrl(R.id.iv_item_list_ls, liveSheepBean.getImgUrl());
    }
}

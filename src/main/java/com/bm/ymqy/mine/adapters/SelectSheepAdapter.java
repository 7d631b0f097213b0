/*
 * Lists sheep to choose from, binding each AppointListBean's image URL and name into a row through
 * the rvhelper CommonAdapter.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.FarmListBean;

import java.util.List;

/**
 * 选择小羊列表适配器
 *
 */
public class SelectSheepAdapter extends CommonAdapter<FarmListBean.AppointListBean> {

    public SelectSheepAdapter(Context context, int layoutId, List<FarmListBean.AppointListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FarmListBean.AppointListBean appointBean, int position) {
        // The holder loads the image from the URL, and the appointment name goes into the label of
        // the same row.
        holder.setImageUrl(R.id.iv_img_item_select_sheep, appointBean.getImgUrl());
        holder.setText(R.id.tv_name_item_select_sheep, appointBean.getAppointName());
    }
}

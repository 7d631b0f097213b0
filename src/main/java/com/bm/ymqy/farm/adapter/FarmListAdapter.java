package com.bm.ymqy.farm.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.FarmListBean;

import java.util.List;

/**
 * One row per adopted sheep: picture and name.
 */
public class FarmListAdapter extends CommonAdapter<FarmListBean.AppointListBean> {

    public FarmListAdapter(Context context, int layoutId, List<FarmListBean.AppointListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FarmListBean.AppointListBean bean, int position) {
        holder.setImageUrl(R.id.iv_item_farm_list, bean.getImgUrl());
        holder.setText(R.id.tv_name_item_farm_list, bean.getAppointName());
    }
}

/*
 * Shows each goods parameter as a key-value row, putting the parameter name in the key view and
 * the chosen item's name in the value view, one row per list entry in order.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

import java.util.List;

public class ParameterAdapter extends CommonAdapter<GoodsDetailBean.ParamItemBean> {

    public ParameterAdapter(Context context, int layoutId, List<GoodsDetailBean.ParamItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailBean.ParamItemBean s, int position) {
        holder.setText(R.id.tv_key, s.getParam_name());
        holder.setText(R.id.tv_value, s.getItem_name());
    }
}

/*
 * Renders each AcWeatherBean.ItemListBean as a grid cell through the rvhelper CommonAdapter base,
 * which inflates the given layout for each item and calls convert with the bound item.
 */
package com.bm.ymqy.home.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.home.entitys.AcWeatherBean;

import java.util.List;

public class WeatherDayAdapter extends CommonAdapter<AcWeatherBean.ItemListBean> {
    public WeatherDayAdapter(Context context, int layoutId, List<AcWeatherBean.ItemListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AcWeatherBean.ItemListBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getItemName());
        holder.setText(R.id.tv_value, bean.getItemVal());
    }
}

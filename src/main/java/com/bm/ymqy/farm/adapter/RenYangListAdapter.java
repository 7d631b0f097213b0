package com.bm.ymqy.farm.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.SheepClassifyBean;

import java.util.List;

/**
 * One row per sheep class: picture, name, description and price.
 */
public class RenYangListAdapter extends CommonAdapter<SheepClassifyBean> {

    public RenYangListAdapter(Context context, int layoutId, List<SheepClassifyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SheepClassifyBean bean, int position) {
        holder.setImageUrl(R.id.iv_item_renyang, bean.getImgUrl());
        holder.setText(R.id.tv_name_item_renyang, bean.getClassifyName());
        holder.setText(R.id.tv_describe_item_renyang, bean.getClassifyDescribe());
        holder.setText(R.id.tv_price_item_renyang, "¥" + bean.getClassifyPrice());
    }
}

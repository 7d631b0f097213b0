/*
 * Binds each goods category to a row showing its name, and colours that row's background to mark
 * whether the category is checked.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;

import java.util.List;

public class LeftAdapter extends CommonAdapter<GoodsTypeBean> {
    public LeftAdapter(Context context, int layoutId, List<GoodsTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsTypeBean goodsTypeBean, int position) {
        View view = holder.getView(R.id.tv_name);
        // Both branches set a colour because rows are reused; without the else a reused row would
        // keep the checked colour.
        if (goodsTypeBean.isCheck()) {
            view.setBackgroundResource(R.color.app_background_color);
        } else {
            view.setBackgroundResource(R.color.white);
        }
        holder.setText(R.id.tv_name, goodsTypeBean.getTypeName());
    }
}

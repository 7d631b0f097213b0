/*
 * RecyclerView adapter that shows each string of the given list as the text of one row's
 * tv_service view, using the layout id passed in.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;

import java.util.List;

/**
 * 商品服务保障标签（横向列表），每项一段文字
 */
public class GoodsServiceAdapter extends CommonAdapter<String> {

    public GoodsServiceAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_service, s);
    }
}

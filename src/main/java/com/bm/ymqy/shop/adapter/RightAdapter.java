/*
 * Fills each goods row with an image loaded from a URL and the goods name, one row per entry of a
 * category's goods list.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;

import java.util.List;

public class RightAdapter extends CommonAdapter<GoodsTypeBean.GoodsListBean> {
    public RightAdapter(Context context, int layoutId, List<GoodsTypeBean.GoodsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsTypeBean.GoodsListBean bean, int position) {
        // The image URL comes from the entry's own getGoodsTypeIcon value.
        holder.setImageUrl(R.id.iv_img, bean.getGoodsTypeIcon());
        holder.setText(R.id.tv_name, bean.getGoodsName());
    }
}

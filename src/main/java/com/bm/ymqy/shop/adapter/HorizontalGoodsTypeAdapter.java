/*
 * Fills each cell of the horizontal category list in ConvenientBannerAdapter's row with the
 * category icon loaded from its URL and the category name. Taps are handled by the listener
 * ConvenientBannerAdapter attaches.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.FgHomeBean;

import java.util.List;

public class HorizontalGoodsTypeAdapter extends CommonAdapter<FgHomeBean.FenleiBean> {

    public HorizontalGoodsTypeAdapter(Context context, int layoutId, List<FgHomeBean.FenleiBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FgHomeBean.FenleiBean goodsTypeListBean, int position) {
        holder.setImageUrl(R.id.iv_img, goodsTypeListBean.getIconUrl());
        holder.setText(R.id.tv_name, goodsTypeListBean.getTypeName());
    }
}

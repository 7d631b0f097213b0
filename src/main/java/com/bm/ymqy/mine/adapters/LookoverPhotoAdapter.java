/*
 * Binds each real-time farm photo to a timeline row with its day, year/month and image loaded from
 * getResUrl().
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.LookOverPhotoBeen;

import java.util.List;

/**
 * 养殖视实时图片Adapter
 */

public class LookoverPhotoAdapter extends CommonAdapter<LookOverPhotoBeen> {
    public LookoverPhotoAdapter(Context context, int layoutId, List<LookOverPhotoBeen> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LookOverPhotoBeen lookoverPhotoBeen, int position) {
        holder.setText(R.id.tv_day_item_shp, lookoverPhotoBeen.getDayVal());//日
        holder.setText(R.id.tv_mouth_item_shp, lookoverPhotoBeen.getYearAndMonthVal());//年/月
        holder.setImageUrl(R.id.iv_img_item_shp, lookoverPhotoBeen.getResUrl());
        // Row 0 hides the connecting line and every other row shows it; setting both states keeps
        // recycled rows from carrying the wrong visibility.
        if (position == 0) {
            holder.getView(R.id.line_item_shp).setVisibility(View.INVISIBLE);//左边线
        } else {
            holder.getView(R.id.line_item_shp).setVisibility(View.VISIBLE);
        }
    }
}

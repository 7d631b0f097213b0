/*
 * Binds each farming video to a timeline row with day, year/month, cover image, feeder name and
 * duration.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.LookOverVideoBeen;

import java.util.ArrayList;

/**
 * 养殖视监控频Adapter
 */
public class LookOverVideoAdapter extends CommonAdapter<LookOverVideoBeen> {
    public LookOverVideoAdapter(Context context, int layoutId, ArrayList<LookOverVideoBeen> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LookOverVideoBeen lookOverVideoBean, int position) {

        holder.setText(R.id.tv_day_item_shv, lookOverVideoBean.getDayVal());//日
        holder.setText(R.id.tv_mouth_item_shv, lookOverVideoBean.getYearAndMonthVal());//年/月
        holder.setImageUrl(R.id.iv_img_item_shv, lookOverVideoBean.getThumbUrl());//封面
        // The first row hides its connecting line and the others show it; both branches are needed
        // because recycled rows keep their last visibility.
        if (position == 0) {
            holder.getView(R.id.line_item_shv).setVisibility(View.INVISIBLE);//左边线
        } else {
            holder.getView(R.id.line_item_shv).setVisibility(View.VISIBLE);
        }
        // The feeder name follows a fixed prefix, e.g. a name X shows as "饲养员-X".
        holder.setText(R.id.tv_name_item_shv, "饲养员-" + lookOverVideoBean.getFeederName());//饲养员姓名
        holder.setText(R.id.tv_videoTime_item_shv, lookOverVideoBean.getVideoTime());//时间长度
    }
}

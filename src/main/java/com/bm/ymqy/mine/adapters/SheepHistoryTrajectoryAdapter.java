/*
 * Shows a sheep's history entries as a timeline, with one row per SheepHistoryTrajectoryBean in
 * list order.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.SheepHistoryTrajectoryBean;

import java.util.List;

/**
 * 小羊时间轴
 *
 */
public class SheepHistoryTrajectoryAdapter extends CommonAdapter<SheepHistoryTrajectoryBean> {
    public SheepHistoryTrajectoryAdapter(Context context, int layoutId, List<SheepHistoryTrajectoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SheepHistoryTrajectoryBean sheepHistoryTrajectoryBean, int position) {
        // Only the entry's time text is bound; the rest of the row comes from the inflated layout.
        holder.setText(R.id.tv_time_item_sht, sheepHistoryTrajectoryBean.getTime());
    }
}

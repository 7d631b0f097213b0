/*
 * Shows apply records as recycler rows with order id and order time, and nests each record's goods
 * in a NoScrollListView through an ApplyRecordListAdapter created with flag false.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.entitys.ApplyRecordBean;

import java.util.List;

public class ApplyRecordAdapter extends CommonAdapter<ApplyRecordBean> {


    public ApplyRecordAdapter(Context context, int layoutId, List<ApplyRecordBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ApplyRecordBean applyRecordBean, int position) {
        // The order id and time get the fixed labels "订单编号：" and "下单时间：" in front.
        holder.setText(R.id.tv_orderId_item_apply_record, "订单编号：" + applyRecordBean.getOrderId());
        holder.setText(R.id.tv_time_item_apply_record, "下单时间：" + applyRecordBean.getTime());
        // A new nested adapter is built on every bind, so a reused row always lists the current
        // record's goods.
        ApplyRecordListAdapter adapter = new ApplyRecordListAdapter(mContext, applyRecordBean.getGoods(), false);
        ((NoScrollListView) holder.getView(R.id.nslv_item_apply_record)).setAdapter(adapter);
    }
}

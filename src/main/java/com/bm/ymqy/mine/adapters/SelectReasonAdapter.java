/*
 * Lists refund reasons with one checkbox per row, and checks only the row whose position equals
 * index. setIndex does not notify the adapter, so the checkmarks change only after the caller
 * refreshes the list. It reuses the cause row ids from SelectCauseAdapter.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.widget.CheckBox;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.RefundReasonBean;

import java.util.List;

/**
 * 选择退货原因列表适配器
 *
 */
public class SelectReasonAdapter extends CommonAdapter<RefundReasonBean> {

    /**
     * Defaults to 0, so the first reason starts checked; an index outside the list leaves every
     * box unchecked.
     */
    int index = 0;

    public SelectReasonAdapter(Context context, int layoutId, List<RefundReasonBean> datas) {
        super(context, layoutId, datas);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(ViewHolder holder, RefundReasonBean appointBean, int position) {
        holder.setText(R.id.tv_item_select_cause, appointBean.getReasonContent());
        // Both branches set the box, so a recycled row never keeps the last row's check state.
        if (index == position) {
            ((CheckBox) holder.getView(R.id.cb_item_select_cause)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_item_select_cause)).setChecked(false);
        }
    }
}

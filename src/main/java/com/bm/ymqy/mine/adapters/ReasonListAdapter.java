/*
 * Shows refund reasons in a list, one row per RefundReasonBean, and takes each row's text from
 * getReasonContent. A row is inflated from item_list_reason only when the list offers no recycled
 * view. A ViewHolder kept in the row's tag saves the TextView lookup. getItem returns the whole
 * bean, so a click handler can cast it back to RefundReasonBean.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.RefundReasonBean;

import java.util.ArrayList;

/**
 * 售后原因列表：每行一条原因
 */
public class ReasonListAdapter extends BaseAdapter {
    ArrayList<RefundReasonBean> mDatas;
    Context context;
    private LayoutInflater mInflater;

    public ReasonListAdapter(Context context, ArrayList<RefundReasonBean> datas) {
        this.context = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of a crash.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException; the list view asks only
        // for positions below getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_reason, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_item_list_reason);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a reused row still holds the text of the row it showed before.
        viewHolder.tv.setText(mDatas.get(position).getReasonContent());
        return convertView;
    }

    private final class ViewHolder {
        TextView tv;
    }
}

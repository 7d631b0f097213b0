/*
 * Lists logistics track entries as a timeline, one row per TrackBean with its text and time.
 * getView inflates a row only when no recycled view is offered, caching its three child views in a
 * holder stored as the view tag. It then styles the row by position: the first entry is
 * highlighted and the rest are greyed.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.TrackBean;

import java.util.ArrayList;

public class LogisticsListAdapter extends BaseAdapter {
    Context context;
    ArrayList<TrackBean> data;
    protected LayoutInflater mInflater;


    public LogisticsListAdapter(Context context, ArrayList<TrackBean> data) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so getView is not asked for a missing element.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the TrackBean at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_ld, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_dot_item_list_ld);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content_item_list_ld);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time_item_list_ld);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only row 0 gets the selected dot and green text; both branches set all three properties
        // because a recycled row may carry the other style.
        if (position == 0) {
            viewHolder.iv.setImageResource(R.drawable.dot_selected_ld);
            viewHolder.tv_content.setTextColor(context.getResources().getColor(R.color.base_green));
            viewHolder.tv_time.setTextColor(context.getResources().getColor(R.color.base_green));
        } else {
            viewHolder.iv.setImageResource(R.drawable.dot_normal_ld);
            viewHolder.tv_content.setTextColor(context.getResources().getColor(R.color.text_999));
            viewHolder.tv_time.setTextColor(context.getResources().getColor(R.color.text_999));
        }
        viewHolder.tv_content.setText(data.get(position).getItemName());
        viewHolder.tv_time.setText(data.get(position).getItemTime());
        return convertView;
    }


    private final class ViewHolder {
        ImageView iv;
        TextView tv_content;
        TextView tv_time;
    }
}

/*
 * Fills a grid with one text cell per string in the list given to the constructor, inflating
 * item_gv_sp only when no recycled cell is offered. The holder kept in each cell's tag carries its
 * TextView, so a reused cell skips findViewById. A null list yields zero cells.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.ymqy.R;

import java.util.List;

/**
 * 规格参数网格：每格一段文字
 */
public class GvSpAdapter extends BaseAdapter {
    List<String> mDatas;
    Context context;
    private LayoutInflater mInflater;

    public GvSpAdapter(Context context, List<String> datas) {
        this.context = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points to the same item only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // convertView is null only for a fresh cell; otherwise it was made by this method earlier
        // and carries the tag set below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_gv_sp, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_item_gv_sp);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call because a reused cell still shows the string of its
        // previous position.
        viewHolder.tv.setText(mDatas.get(position));
        return convertView;
    }

    private final class ViewHolder {
        TextView tv;
    }
}

/*
 * Feeds a grid one image cell per URL string in the list given to the constructor, loading each
 * URL with Glide into a cell inflated from item_gv_center_img. Cells are recycled through a
 * ViewHolder stored as the view's tag, so the lookup by id happens only when a new cell is
 * inflated. The list is stored, not copied, and a null list gives an empty grid.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.ymqy.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 客服中心留言的图片网格：每格一张网络图片
 */
public class CenterElvChildImgAdapter extends BaseAdapter {
    List<String> mDatas;
    Context context;
    private LayoutInflater mInflater;

    public CenterElvChildImgAdapter(Context context, List<String> datas) {
        this.context = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so getView and getItem are never asked for a position.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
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
            // Passing parent with attachToRoot false keeps the cell's layout params without
            // attaching the view twice.
            convertView = mInflater.inflate(R.layout.item_gv_center_img, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_gv_center_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The same drawable is the placeholder while loading and the error image; calling into on
        // a recycled ImageView replaces any load still pending for its old position.
        Glide.with(context).load(mDatas.get(position)).placeholder(R.drawable.default_error).error(R.drawable.default_error).into(viewHolder.iv);
        return convertView;
    }

    private final class ViewHolder {
        ImageView iv;
    }
}

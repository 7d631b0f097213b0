/*
 * Binds a list of drawable resource ids to square ImageView cells of a grid, one image per
 * position. The constructor computes a cell side from the screen width once, and getView reuses
 * cached holders, sets the image with FIT_XY and applies that side as both width and height on
 * every bind.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.library.utils.DensityUtils;
import com.bm.library.utils.ScreenUtils;
import com.bm.ymqy.R;

import java.util.List;

/**
 * 查看评价里面的图片Adapter
 */
public class GvLookoverCommentAdapter extends BaseAdapter {
    Context context;
    List<Integer> data;
    private LayoutInflater mInflater;
    int width;


    public GvLookoverCommentAdapter(Context context, List<Integer> data) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
        // Screen width minus a 40 dp margin, split into three columns; e.g. if dp2px(40) gives 120
        // on a 1080 px screen, each cell is (1080 - 120) / 3 = 320 px.
        width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 3;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = mInflater.inflate(R.layout.item_gv_iv, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_gv_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
        viewHolder.iv.setImageResource(data.get(position));
        ViewGroup.LayoutParams al = new ViewGroup.LayoutParams(width, width);
        viewHolder.iv.setLayoutParams(al);
        return convertView;
    }


    private final class ViewHolder {
        ImageView iv;
    }
}

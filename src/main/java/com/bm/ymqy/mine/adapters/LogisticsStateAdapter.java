/*
 * Draws a vertical state list for logistics, each row a state label with a dot and two connector
 * lines whose look follows the row's isEnd flag. The start and end addresses given to the
 * constructor are printed only on the first and last rows. getView reuses a holder cached in the
 * view tag, applies the isEnd styling, then chooses which connectors to show from the position. A
 * row's look therefore depends both on its data and on where it sits in the list.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.LogisticsStateBean;

import java.util.ArrayList;

/**
 * 物流状态Adapter
 */
public class LogisticsStateAdapter extends BaseAdapter {
    Context context;
    ArrayList<LogisticsStateBean> data;
    protected LayoutInflater mInflater;
    /**
     * Fixed texts for the first and last rows; other rows get an empty address.
     */
    String startAddress, endAddress;


    public LogisticsStateAdapter(Context context, ArrayList<LogisticsStateBean> data, String startAddress, String endAddress) {
        this.context = context;
        this.data = data;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_state_list_logistics, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl_item_sl);
            viewHolder.iv_dot = (ImageView) convertView.findViewById(R.id.iv_dot_state_sl);
            viewHolder.iv_line = convertView.findViewById(R.id.iv_line_state_sl);
            viewHolder.iv_line1 = convertView.findViewById(R.id.iv_line1_state_sl);
            viewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state_item_list_state_logistics);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address_item_list_state_logistics);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_state.setText(data.get(position).getState());

        // Each of the three cases sets the same five properties, so a recycled row is fully
        // restyled; any other isEnd value sets none of them, and the row keeps whatever styling
        // its reused view had.
        switch (data.get(position).getIsEnd()) {
            case 0://未更新
                viewHolder.tv_state.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.text_666));
                viewHolder.iv_dot.setImageResource(R.drawable.state_normal_sl);
                // Unreached connectors use a fixed ARGB colour literal instead of a colour
                // resource.
                viewHolder.iv_line.setBackgroundColor(0xffe8e8e8);
                viewHolder.iv_line1.setBackgroundColor(0xffe8e8e8);
                break;
            case 1://当前
                viewHolder.tv_state.setBackgroundResource(R.drawable.tv_state_bg_item_sl);
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.iv_dot.setImageResource(R.drawable.state_selected_sl);
                // For the current state only iv_line turns green and iv_line1 stays grey; a
                // finished state (case 2) turns both green.
                viewHolder.iv_line.setBackgroundColor(context.getResources().getColor(R.color.base_green));
                viewHolder.iv_line1.setBackgroundColor(0xffe8e8e8);
                break;
            case 2://完成
                viewHolder.iv_line.setBackgroundColor(context.getResources().getColor(R.color.base_green));
                viewHolder.tv_state.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.text_666));
                viewHolder.iv_dot.setImageResource(R.drawable.state_selected_sl);
                viewHolder.iv_line1.setBackgroundColor(context.getResources().getColor(R.color.base_green));
                break;
        }

        // The position tests run after the styling and set visibility on every path. With a single
        // row, position 0 also equals getCount() - 1, but this first branch wins, so that row
        // shows the start address, hides iv_line and keeps iv_line1 visible.
        if (position == 0) {
            viewHolder.iv_line.setVisibility(View.INVISIBLE);
            viewHolder.iv_line1.setVisibility(View.VISIBLE);
            viewHolder.tv_address.setText(startAddress);
        } else if (position == getCount() - 1) {
            viewHolder.iv_line.setVisibility(View.VISIBLE);
            viewHolder.iv_line1.setVisibility(View.INVISIBLE);
            viewHolder.tv_address.setText(endAddress);
        } else {
            viewHolder.iv_line.setVisibility(View.VISIBLE);
            viewHolder.iv_line1.setVisibility(View.VISIBLE);
            // Middle rows clear the address so that a recycled first or last row does not keep its
            // text.
            viewHolder.tv_address.setText("");
        }
        return convertView;
    }

    private final class ViewHolder {
        View iv_line, iv_line1;
        ImageView iv_dot;
        TextView tv_state, tv_address;
        RelativeLayout rl;
    }
}

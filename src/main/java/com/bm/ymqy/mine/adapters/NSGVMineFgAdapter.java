/*
 * Supplies grid cells for a menu of MenusMineBean items, each showing a name and an icon taken
 * from a drawable resource id, and reports taps through NSGVMineFgAdapterOnClickListener. One
 * listener serves all cells, and that listener is the adapter itself. getView stores each cell's
 * position on its RelativeLayout under R.id.idtag, and onClick reads the tag back and passes the
 * position to onItemClicked. The flag given to the constructor picks the branch that sets the tip
 * image's visibility.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.pickerview.DensityUtil;
import com.bm.ymqy.mine.entitys.MenusMineBean;

import java.util.List;

/**
 * 我的个人中心 主目录 gvadapter
 *
 */
public class NSGVMineFgAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<MenusMineBean> data;
    NSGVMineFgAdapterOnClickListener nsgvfgOnClick;
    private LayoutInflater mInflater;

    public NSGVMineFgAdapter(Context context, List<MenusMineBean> data, NSGVMineFgAdapterOnClickListener nsgvfgOnClick, int flag) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
        this.nsgvfgOnClick = nsgvfgOnClick;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return (data != null && data.size() > 0) ? data.size() : 0;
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
            convertView = mInflater.inflate(R.layout.item_nsgv_mine_fg, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_item_nsgv_mine_fg);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_nsgv_mine_fg);
            viewHolder.iv_fg = (ImageView) convertView.findViewById(R.id.iv_tip_item_nsgv_mine_fg);
            viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl_item_nsgv_mine_fg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv.setText(data.get(position).getName());
        // The label at position 1 gets a 5dp top margin, converted to pixels by
        // DensityUtil.dip2px. Every other position gets params with no margin, which also clears
        // the margin when a recycled cell that last showed position 1 is reused.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ll.setMargins(0, DensityUtil.dip2px(context, 5), 0, 0);
        LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (position == 1) {
            viewHolder.tv.setLayoutParams(ll);
        } else {
            viewHolder.tv.setLayoutParams(ll1);
        }

        viewHolder.iv.setImageResource(data.get(position).getImg());
        // With flag 0 or 1 the tip image ends up hidden at every position; any other flag leaves
        // whatever visibility the reused cell already had.
        switch (flag) {
            case 0:
                if (position == 1) {
                    viewHolder.iv_fg.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_fg.setVisibility(View.GONE);
                }
                break;
            case 1:
                viewHolder.iv_fg.setVisibility(View.GONE);
                break;
        }
        // The position is stored in the view tag rather than in a closure, so the single shared
        // listener can tell cells apart.
        viewHolder.rl.setOnClickListener(this);
        viewHolder.rl.setTag(R.id.idtag, position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_item_nsgv_mine_fg:
                // The tag holds a boxed int, so toString followed by parseInt gives it back:
                // position 3 is stored as 3, read as "3", and passed on as 3.
                int postion = Integer.parseInt(v.getTag(R.id.idtag).toString());
                nsgvfgOnClick.onItemClicked(postion);
                break;
        }
    }

    private final class ViewHolder {
        TextView tv;
        ImageView iv;
        ImageView iv_fg;
        RelativeLayout rl;
    }

    /**
     * Callback for grid taps; it receives the tapped cell's adapter position.
     */
    public interface NSGVMineFgAdapterOnClickListener {
        void onItemClicked(int position);
    }

    /**
     * Set only by the constructor and read in getView.
     */
    int flag;
}

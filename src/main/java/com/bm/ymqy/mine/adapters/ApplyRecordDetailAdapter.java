/*
 * Renders a vertical timeline of after-sale progress steps in a list, one row per
 * ApplyRecordDetailBean. Each row shows the step's state text and its time split across lines, and
 * styles a dot plus an upper and a lower connector segment from the bean's isEnd code. The upper
 * segment is hidden on the first row and the lower one on the last, so connectors only join
 * neighbouring rows. Row views are recycled through a ViewHolder kept in the view's tag.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.ymqy.R;

import java.util.ArrayList;

/**
 *售后记录详情页适配器
 */
public class ApplyRecordDetailAdapter extends BaseAdapter {

	Context context;
	protected LayoutInflater mInflater;
	ArrayList<ApplyRecordDetailBean> data;



	public ApplyRecordDetailAdapter(Context context, ArrayList<ApplyRecordDetailBean> data) {
		this.context = context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Returns 0 for a null or empty list, otherwise the list size; getView reads the list directly
	 * by position.
	 */
	@Override
	public int getCount() {
		int count = 0;
		if (data!=null&&data.size()>0) {
			count=data.size();
		}
		return count;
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
			convertView = mInflater.inflate(R.layout.item_apply_record_detail, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.iv_dot= (ImageView) convertView.findViewById(R.id.iv_dot_state_ard);
			viewHolder.iv_line=convertView.findViewById(R.id.iv_line_state_ard);
			viewHolder.iv_line1=convertView.findViewById(R.id.iv_line1_state_ard);
			viewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state_item_ard);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time_item_ard);
			viewHolder.tv_flag = (TextView) convertView.findViewById(R.id.tv_flag_item_ard);
			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		String time=data.get(position).getTime();
		// Every space becomes an HTML line break, so a value such as "date time" shows the date on
		// one line and the time on the next.
		String time1=time.replace(" ", "<br/>");
		viewHolder.tv_time.setText(Html.fromHtml(time1));
		viewHolder.tv_state.setText(data.get(position).getState());
		// Code 0 leaves the dot unselected and both segments in the plain fixed colour; 1 selects
		// the dot, greens the upper segment and shows tv_flag; 2 selects the dot and greens both
		// segments. Any other value changes nothing, so a recycled row keeps the styling of the
		// row it last showed.
		switch (data.get(position).getIsEnd()) {
			case 0:
				viewHolder.tv_flag.setVisibility(View.INVISIBLE);
				viewHolder.iv_dot.setImageResource(R.drawable.state_normal_sl);
				viewHolder.iv_line.setBackgroundColor(0xffe8e8e8);
				viewHolder.iv_line1.setBackgroundColor(0xffe8e8e8);
				break;

			case 1:
				viewHolder.tv_flag.setVisibility(View.VISIBLE);
				viewHolder.iv_dot.setImageResource(R.drawable.state_selected_sl);
				viewHolder.iv_line.setBackgroundColor(context.getResources().getColor(R.color.base_green));
				viewHolder.iv_line1.setBackgroundColor(0xffe8e8e8);
				break;

			case 2:
				viewHolder.tv_flag.setVisibility(View.INVISIBLE);
				viewHolder.iv_line.setBackgroundColor(context.getResources().getColor(R.color.base_green));
				viewHolder.iv_dot.setImageResource(R.drawable.state_selected_sl);
				viewHolder.iv_line1.setBackgroundColor(context.getResources().getColor(R.color.base_green));
				break;

		}
		// Visibility is set in both branches because recycled rows carry the previous row's state;
		// in a 3-row list row 0 hides iv_line, row 2 hides iv_line1 and row 1 shows both.
		if (position==0) {
			viewHolder.iv_line.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.iv_line.setVisibility(View.VISIBLE);
		}
		if (position==getCount()-1) {
			viewHolder.iv_line1.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.iv_line1.setVisibility(View.VISIBLE);
		}
		return convertView;
	}



	private final class ViewHolder {

		ImageView iv_dot;
		View iv_line;
		View iv_line1;
		TextView tv_state,tv_time,tv_flag;
	}

}

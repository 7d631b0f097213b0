/*
 * Lists the goods of an application record, one row per ApplyRecordGoodBean showing name, price
 * prefixed with ¥, age, weight and an x-prefixed quantity. The state label on each row opens
 * ApplyRecordDetailActivity when tapped. The constructor's flag decides, for the whole list at
 * once, whether that label is shown. Rows are recycled through a ViewHolder stored in the view's
 * tag.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.ApplyRecordDetailActivity;
import com.bm.ymqy.mine.entitys.ApplyRecordGoodBean;

import java.util.ArrayList;

/**
 *申请记录列表页适配器
 */
public class ApplyRecordListAdapter extends BaseAdapter {

	Context context;
	protected LayoutInflater mInflater;
	ArrayList<ApplyRecordGoodBean> data;
	/**
	 * True hides tv_state on every row with GONE, so it takes no space; false shows it on every
	 * row.
	 */
	boolean flag;



	public ApplyRecordListAdapter(Context context, ArrayList<ApplyRecordGoodBean> data,boolean flag) {
		this.context = context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
		this.flag=flag;
	}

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
			convertView = mInflater.inflate(R.layout.item_list_apply_record, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_item_ar_list);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_ar_list);
			viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price_item_ar_list);
			viewHolder.tv_age=(TextView) convertView.findViewById(R.id.tv_age_item_ar_list);
			viewHolder.tv_weight=(TextView) convertView.findViewById(R.id.tv_weight_item_ar_list);
			viewHolder.tv_number=(TextView) convertView.findViewById(R.id.tv_num_item_ar_list);
			viewHolder.tv_state=(TextView) convertView.findViewById(R.id.tv_state_item_ar_list);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_name.setText(data.get(position).getName());
		viewHolder.tv_price.setText("¥"+data.get(position).getPrice());
		viewHolder.tv_age.setText("年龄："+data.get(position).getAge());
		viewHolder.tv_weight.setText("体重："+data.get(position).getWeight());
		viewHolder.tv_number.setText("x"+data.get(position).getNumber());
		// A new listener replaces the one from the row's earlier use on every bind; the Intent
		// carries no extras, so the detail screen is started the same way whichever row was
		// tapped.
		viewHolder.tv_state.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent it=new Intent(context,ApplyRecordDetailActivity.class);
				context.startActivity(it);
			}});
		// Both branches set visibility so a recycled row never keeps a stale state.
		if (flag) {
			viewHolder.tv_state.setVisibility(View.GONE);
		} else {
			viewHolder.tv_state.setVisibility(View.VISIBLE);
		}
		return convertView;
	}



	private final class ViewHolder {
		ImageView iv;
		TextView tv_name,tv_price,tv_age,tv_weight,tv_state,tv_number;
	}

}

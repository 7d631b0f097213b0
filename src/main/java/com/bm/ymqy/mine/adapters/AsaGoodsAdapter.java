/*
 * Shows the goods for which an after-sale request can be made, one row per AsaGood with name, ¥
 * price, age, weight and x-prefixed quantity. Each row's apply label forwards taps to the
 * AfterSaleApplyAdapterOnClick callback passed to the constructor, giving only the row position,
 * so the caller looks the item up in its own list. The item's isState flag toggles a state label
 * and picks the apply text colour.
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
import com.bm.ymqy.mine.entitys.AsaGood;

import java.util.ArrayList;

/**
 *可申请售后产品列表适配器
 */
public class AsaGoodsAdapter extends BaseAdapter {

	Context context;
	protected LayoutInflater mInflater;
	ArrayList<AsaGood> data;
	/**
	 * Receiver of apply taps; its applyReturnonClick is called with the tapped row's position.
	 */
	AfterSaleApplyAdapter.AfterSaleApplyAdapterOnClick onClick;



	public AsaGoodsAdapter(Context context, ArrayList<AsaGood> data, AfterSaleApplyAdapter.AfterSaleApplyAdapterOnClick onClick) {
		this.context = context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
		this.onClick=onClick;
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
			convertView = mInflater.inflate(R.layout.item_asa_list, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_item_asa_list);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_asa_list);
			viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price_item_asa_list);
			viewHolder.tv_age=(TextView) convertView.findViewById(R.id.tv_age_item_asa_list);
			viewHolder.tv_weight=(TextView) convertView.findViewById(R.id.tv_weight_item_asa_list);
			viewHolder.tv_number=(TextView) convertView.findViewById(R.id.tv_num_item_asa_list);
			viewHolder.tv_apply=(TextView) convertView.findViewById(R.id.tv_apply_item_asa_list);
			viewHolder.tv_state=(TextView) convertView.findViewById(R.id.tv_state_item_asa_list);
			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_name.setText(data.get(position).getName());
		viewHolder.tv_price.setText("¥"+data.get(position).getPrice());
		viewHolder.tv_age.setText("年龄："+data.get(position).getAge());
		viewHolder.tv_weight.setText("体重："+data.get(position).getWeight());
		viewHolder.tv_number.setText("x"+data.get(position).getNumber());
		// When isState is true the state label shows and the apply text uses text_999; otherwise
		// the label is GONE and the text uses text_666. Both branches run so a recycled row never
		// keeps the previous item's look.
		if (data.get(position).isState()) {
			viewHolder.tv_state.setVisibility(View.VISIBLE);
			viewHolder.tv_apply.setTextColor(context.getResources().getColor(R.color.text_999));
		} else {
			viewHolder.tv_state.setVisibility(View.GONE);
			viewHolder.tv_apply.setTextColor(context.getResources().getColor(R.color.text_666));
		}
		// position is final and captured, so the callback gets the index the row was bound for;
		// each rebind replaces the listener, keeping the index right after recycling.
		viewHolder.tv_apply.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				onClick.applyReturnonClick(position);
			}});
		return convertView;
	}



	private final class ViewHolder {
		ImageView iv;
		TextView tv_name,tv_price,tv_age,tv_weight,tv_apply,tv_state,tv_number;
	}

}

/*
 * Binds GoodInfoBean items into a list through the library's CommonAdapter, whose convert hook
 * fills each row with pay count, description, ¥ price, image URL, name and a sale-type tag.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.GoodInfoBean;

import java.util.List;

public class GoodListAdapter extends CommonAdapter<GoodInfoBean> {

	public GoodListAdapter(Context context, int layoutId, List<GoodInfoBean> datas) {
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, GoodInfoBean goodInfoBean, int position) {
		holder.setText(R.id.tv_fukuainumber_item_list_good, goodInfoBean.getPayNum()+"人付款");
		holder.setText(R.id.tv_content_item_list_good, goodInfoBean.getGoodsItem());//商品描述
		holder.setText(R.id.tv_price_item_list_good, "¥"+goodInfoBean.getGoodsPrice());
		holder.setImageUrl(R.id.iv_item_list_good, goodInfoBean.getImgUrl());//商品图片
		holder.setText(R.id.tv_name_item_list_good, goodInfoBean.getGoodsName());//名称
		//商品售卖类型， 1秒杀  2预售
		if (goodInfoBean.getGoodsType().equals("1")) {
			// Types "1" and "2" show the tag with their label; any other value hides it with GONE,
			// and every branch sets visibility because rows are reused.
			holder.getView(R.id.tv_state_item_list_ls).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_state_item_list_ls, "秒杀");
		} else if (goodInfoBean.getGoodsType().equals("2")) {
			holder.getView(R.id.tv_state_item_list_ls).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_state_item_list_ls, "预售");
		} else {
			holder.getView(R.id.tv_state_item_list_ls).setVisibility(View.GONE);
		}

	}


}

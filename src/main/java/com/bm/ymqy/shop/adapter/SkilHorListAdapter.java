/*
 * Binds flash-sale goods in a horizontal strip: image, name, sale price, and the regular price
 * struck through.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.SkillBean;

import java.util.List;

/**
 * 顶部秒杀商品
 */

public class SkilHorListAdapter extends CommonAdapter<SkillBean.DataBean> {


    public SkilHorListAdapter(Context context, int layoutId, List<SkillBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SkillBean.DataBean o, int position) {
        holder.setImageUrl(R.id.iv_img,o.getGoodsIcon());
        holder.setText(R.id.tv_name,o.getGoodsName());
        // The flash-sale price goes in the main price view, so 9.9 becomes "¥ 9.9".
        holder.setText(R.id.tv_price,"¥ "+o.getSeckillPrice());

        // Concatenating with "" turns any value, even null, into non-empty text such as "null", so
        // this block runs for every item and the regular-price view is always made visible.
        if (!TextUtils.isEmpty(""+o.getGoodsSellPrice())){
            TextView tv_price_pre = holder.getView(R.id.tv_price_pre);
            tv_price_pre.setVisibility(View.VISIBLE);
            tv_price_pre.setText("¥ "+o.getGoodsSellPrice());
            // setFlags keeps the paint's existing flags and adds strike-through.
            tv_price_pre.getPaint().setFlags(tv_price_pre.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}

/*
 * Binds flash-sale SKUs to rows with image, name, SKU item text, price, remaining percentage, a
 * struck-through market price and an animated progress bar.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.widget.SProgress;
import com.bm.ymqy.shop.entitys.SkillListBean;

import java.util.List;

public class SkillItemAdapter extends CommonAdapter<SkillListBean.SeckillSkuListBean> {


    public SkillItemAdapter(Context context, int layoutId, List<SkillListBean.SeckillSkuListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SkillListBean.SeckillSkuListBean o, int position) {
        holder.setImageUrl(R.id.iv_img, o.getGoodsIcon());
        holder.setText(R.id.tv_name, o.getGoodsName());
        holder.setText(R.id.tv_des, o.getSkuItem());
        holder.setText(R.id.tv_price, "¥ " + o.getGoodsSellPrice());
        // Ratio must be numeric text; the cast truncates, so "87.9" becomes 87 and shows as
        // "剩余87%".
        int ratio = (int) Double.parseDouble(o.getRatio());
        holder.setText(R.id.tv_percent, "剩余" + ratio + "%");
        if (!TextUtils.isEmpty(o.getGoodsMarketPrice())) {
            TextView tv_price_pre = holder.getView(R.id.tv_preprice);
            tv_price_pre.setText("¥ "+o.getGoodsMarketPrice());
            tv_price_pre.getPaint().setFlags(tv_price_pre.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            // An empty market price clears the text so a reused row shows no old price.
            holder.setText(R.id.tv_preprice, "");
        }

        SProgress sProgress = holder.getView(R.id.sprogress);
        // The sale count must be integer text, since Integer.parseInt throws on input like "12.0"
        // or null; the bar is set to 0 first and then animated toward that count.
        sProgress.setProgress(0)
                .animatorToProgress(Integer.parseInt(o.getSkuSaleCount()));
    }
}

/*
 * Shows used coupons as recycler rows: a used-count line, plus a type label, description,
 * restriction text and image chosen by the coupon type string. The type codes "1" to "4" each map
 * to one fixed set of texts and one drawable; every other value goes to the last branch.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.AlreadyUsedCardBean;

import java.util.List;

public class AlreadyUsedCardAdapter extends CommonAdapter<AlreadyUsedCardBean> {

    public AlreadyUsedCardAdapter(Context context, int layoutId, List<AlreadyUsedCardBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AlreadyUsedCardBean areadyUsedCardBean, int position) {
        // The use count is placed inside fixed text, e.g. a count of 3 shows "已使用3张券".
        holder.setText(R.id.tv_used_item_auc, "已使用" + areadyUsedCardBean.getUseCount() + "张券");
        // equals is called on getCouponType, so the bean's coupon type must be non-null when it is
        // bound.
        if (areadyUsedCardBean.getCouponType().equals("1")) {
            holder.setText(R.id.tv_type_item_auc, "拍照券");
            holder.setText(R.id.tv_number_item_auc, "可享受免费拍照一次");
            holder.setText(R.id.tv_content_item_auc, "仅限小羊拍照使用");
            holder.setImageResource(R.id.iv_item_auc, R.drawable.pic_already_used_card);
        } else if (areadyUsedCardBean.getCouponType().equals("2")) {
            holder.setText(R.id.tv_type_item_auc, "VCR券");
            holder.setText(R.id.tv_number_item_auc, "可享受免费VCR一次");
            holder.setText(R.id.tv_content_item_auc, "仅限小羊VCR使用");
            holder.setImageResource(R.id.iv_item_auc, R.drawable.video_already_used_card);
        } else if (areadyUsedCardBean.getCouponType().equals("3")) {
            holder.setText(R.id.tv_type_item_auc, "染色券");
            holder.setText(R.id.tv_number_item_auc, "可享受免费染色一次");
            holder.setText(R.id.tv_content_item_auc, "仅限小羊染色使用");
            holder.setImageResource(R.id.iv_item_auc, R.drawable.color_already_used_card);
        } else if (areadyUsedCardBean.getCouponType().equals("4")) {
            holder.setText(R.id.tv_type_item_auc, "洗澡券");
            holder.setText(R.id.tv_number_item_auc, "可享受免费洗澡一次");
            holder.setText(R.id.tv_content_item_auc, "仅限小羊洗澡使用");
            holder.setImageResource(R.id.iv_item_auc, R.drawable.shower_already_used_card);
        } else {
            holder.setText(R.id.tv_type_item_auc, "身临其境券");
            holder.setText(R.id.tv_number_item_auc, "可享受免费身临其境一次");
            holder.setText(R.id.tv_content_item_auc, "仅限小羊身临其境使用");
            holder.setImageResource(R.id.iv_item_auc, R.drawable.shenlin_already_used_card);
        }
    }
}

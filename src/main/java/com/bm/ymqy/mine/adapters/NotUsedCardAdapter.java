/*
 * Renders unused coupon entries through the rvhelper CommonAdapter, which calls convert once for
 * each item bound to a holder. Coupon types "1" to "4" each choose a title, two description lines
 * and a drawable; any other type, including an unknown one, falls through to the last branch. The
 * use button gets the coupon type as its tag and the adapter as its click listener. onClick reads
 * the type back and hands it to NotUsedCardAdapterOnClicke.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;

import java.util.List;

/**
 * 未使用卡券适配器
 *
 */
public class NotUsedCardAdapter extends CommonAdapter<NotUsedCardBean> implements View.OnClickListener {

    NotUsedCardAdapterOnClicke onClicke;

    public NotUsedCardAdapter(Context context, int layoutId, List<NotUsedCardBean> datas, NotUsedCardAdapterOnClicke onClicke) {
        super(context, layoutId, datas);
        this.onClicke = onClicke;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_used_item_nuc:
                // The type comes from the tag set in convert, so tapping the button of a type "3"
                // coupon passes "3".
                String type = v.getTag(R.id.idtag).toString();
                onClicke.onItemClicked(type);
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, NotUsedCardBean notUsedCardBean, int position) {
        // The unused count goes between a fixed prefix and suffix; for example, a count of 2 gives
        // 剩余2张券.
        holder.setText(R.id.tv_used_item_nuc, "剩余" + notUsedCardBean.getNoUseCount() + "张券");
        // getCouponType must not be null, because equals is called on its result in each branch.
        if (notUsedCardBean.getCouponType().equals("1")) {
            holder.setText(R.id.tv_type_item_nuc, "拍照券");
            holder.setText(R.id.tv_number_item_nuc, "可享受免费拍照一次");
            holder.setText(R.id.tv_content_item_nuc, "仅限小羊拍照使用");
            holder.setImageResource(R.id.iv_item_not_used_card, R.drawable.pic_not_used_card);
        } else if (notUsedCardBean.getCouponType().equals("2")) {
            holder.setText(R.id.tv_type_item_nuc, "VCR券");
            holder.setText(R.id.tv_number_item_nuc, "可享受免费VCR一次");
            holder.setText(R.id.tv_content_item_nuc, "仅限小羊VCR使用");
            holder.setImageResource(R.id.iv_item_not_used_card, R.drawable.video_not_used_card);
        } else if (notUsedCardBean.getCouponType().equals("3")) {
            holder.setText(R.id.tv_type_item_nuc, "染色券");
            holder.setText(R.id.tv_number_item_nuc, "可享受免费染色一次");
            holder.setText(R.id.tv_content_item_nuc, "仅限小羊染色使用");
            holder.setImageResource(R.id.iv_item_not_used_card, R.drawable.color_not_used_card);
        } else if (notUsedCardBean.getCouponType().equals("4")) {
            holder.setText(R.id.tv_type_item_nuc, "洗澡券");
            holder.setText(R.id.tv_number_item_nuc, "可享受免费洗澡一次");
            holder.setText(R.id.tv_content_item_nuc, "仅限小羊洗澡使用");
            holder.setImageResource(R.id.iv_item_not_used_card, R.drawable.shower_not_used_card);
        } else {
            holder.setText(R.id.tv_type_item_nuc, "身临其境券");
            holder.setText(R.id.tv_number_item_nuc, "可享受免费身临其境一次");
            holder.setText(R.id.tv_content_item_nuc, "仅限小羊身临其境使用");
            holder.setImageResource(R.id.iv_item_not_used_card, R.drawable.shenlin_not_used_card);
        }
        // The tag and listener are set again on every bind so that a recycled button reports the
        // type of the item it now shows.
        holder.getView(R.id.btn_used_item_nuc).setTag(R.id.idtag, notUsedCardBean.getCouponType());
        holder.getView(R.id.btn_used_item_nuc).setOnClickListener(this);
    }

    public interface NotUsedCardAdapterOnClicke {
        void onItemClicked(String type);
    }
}

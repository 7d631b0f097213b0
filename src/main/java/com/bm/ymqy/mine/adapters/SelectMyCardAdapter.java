/*
 * Shows the user's coupons for selection, labelled by coupon type in the same way as
 * NotUsedCardAdapter. Types "1" to "4" show a flag image and hide the quantity controls. Every
 * other type hides the flag and shows a minus and plus counter. The chosen count lives only in the
 * row's tv_num text: each press parses that text, works out the new count, reports it through
 * SelectMyCardAdapterOnClick and then writes it back.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;

import java.util.List;

/**
 * 选择我的卡券
 *
 */
public class SelectMyCardAdapter extends CommonAdapter<NotUsedCardBean> {

    SelectMyCardAdapterOnClick onClick;
    /**
     * Upper bound for the counter, parsed with Integer.parseInt on every plus press, so it must
     * hold a decimal integer string.
     */
    String totalnum;

    public SelectMyCardAdapter(Context context, int layoutId, List<NotUsedCardBean> datas, SelectMyCardAdapterOnClick onClick, String num) {
        super(context, layoutId, datas);
        this.onClick = onClick;
        totalnum = num;
    }

    @Override
    protected void convert(final ViewHolder holder, final NotUsedCardBean notUsedCardBean, final int position) {
        holder.setText(R.id.tv_used_item_smc, "剩余" + notUsedCardBean.getNoUseCount() + "张券");
        if (notUsedCardBean.getCouponType().equals("1")) {
            holder.setText(R.id.tv_type_item_smc, "拍照卷");
            holder.setText(R.id.tv_number_item_smc, "可享受免费拍照一次");
            holder.setText(R.id.tv_content_item_smc, "仅限小羊拍照使用");
            holder.setImageResource(R.id.iv_item_select_my_card, R.drawable.pic_not_used_card);

            holder.getView(R.id.iv_flag_item_smc).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_item_smc).setVisibility(View.GONE);
        } else if (notUsedCardBean.getCouponType().equals("2")) {
            holder.setText(R.id.tv_type_item_smc, "VCR卷");
            holder.setText(R.id.tv_number_item_smc, "可享受免费VCR一次");
            holder.setText(R.id.tv_content_item_smc, "仅限小羊VCR使用");
            holder.setImageResource(R.id.iv_item_select_my_card, R.drawable.video_not_used_card);

            holder.getView(R.id.iv_flag_item_smc).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_item_smc).setVisibility(View.GONE);
        } else if (notUsedCardBean.getCouponType().equals("3")) {
            holder.setText(R.id.tv_type_item_smc, "染色卷");
            holder.setText(R.id.tv_number_item_smc, "可享受免费染色一次");
            holder.setText(R.id.tv_content_item_smc, "仅限小羊染色使用");
            holder.setImageResource(R.id.iv_item_select_my_card, R.drawable.color_not_used_card);

            holder.getView(R.id.iv_flag_item_smc).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_item_smc).setVisibility(View.GONE);
        } else if (notUsedCardBean.getCouponType().equals("4")) {
            holder.setText(R.id.tv_type_item_smc, "洗澡卷");
            holder.setText(R.id.tv_number_item_smc, "可享受免费洗澡一次");
            holder.setText(R.id.tv_content_item_smc, "仅限小羊洗澡使用");
            holder.setImageResource(R.id.iv_item_select_my_card, R.drawable.shower_not_used_card);

            holder.getView(R.id.iv_flag_item_smc).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_item_smc).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_type_item_smc, "身临其境卷");
            holder.setText(R.id.tv_number_item_smc, "可享受免费身临其境一次");
            holder.setText(R.id.tv_content_item_smc, "仅限小羊身临其境使用");
            holder.setImageResource(R.id.iv_item_select_my_card, R.drawable.shenlin_not_used_card);

            holder.getView(R.id.iv_flag_item_smc).setVisibility(View.GONE);
            holder.getView(R.id.ll_item_smc).setVisibility(View.VISIBLE);

            // Minus never goes below 1: 3 becomes 2, 1 stays 1, and 0 becomes 1.
            holder.getView(R.id.iv_minus_item_smc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter text must parse as an integer; any other text makes parseInt
                    // throw NumberFormatException.
                    int num = Integer.parseInt(((TextView) holder.getView(R.id.tv_num_item_smc)).getText().toString().trim());
                    if (num <= 1) {
                        num = 1;
                    } else {
                        num = num - 1;
                    }
                    // The callback fires before the text is updated, and it fires even when the
                    // count does not change.
                    onClick.onMinusClick(num + "");
                    holder.setText(R.id.tv_num_item_smc, num + "");
                }
            });
            holder.getView(R.id.iv_plus_item_smc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(((TextView) holder.getView(R.id.tv_num_item_smc)).getText().toString().trim());
                    // Plus is capped by both the unused count and totalnum. With noUseCount 5 and
                    // totalnum 3, a count of 2 becomes 3, and a count of 4 is set to 3. A count of
                    // 5 or more is set to 5.
                    if (num < Integer.parseInt(notUsedCardBean.getNoUseCount())) {
                        if (num < Integer.parseInt(totalnum)) {
                            num = num + 1;
                        } else {
                            num = Integer.parseInt(totalnum);
                        }
                    } else {
                        num = Integer.parseInt(notUsedCardBean.getNoUseCount());
                    }
                    onClick.onPlusClick(num + "");
                    holder.setText(R.id.tv_num_item_smc, num + "");
                }
            });
        }
    }

    /**
     * Both methods receive the new count as a decimal string.
     */
    public interface SelectMyCardAdapterOnClick {
        void onMinusClick(String num);

        void onPlusClick(String num);
    }
}

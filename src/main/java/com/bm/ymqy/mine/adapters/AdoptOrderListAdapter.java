/*
 * Renders adoption orders (AdoptSheepBean) as recycler rows with time, status, classify name, age,
 * weight, unit price, count, an image and an HTML-styled total line. Four buttons in each row are
 * tagged with R.id.idtag and share this adapter as their listener. onClick reads the tag and
 * forwards it to the matching AdoptOrderListAdapterOnClick method. The pay button carries the row
 * position, the cancel button the recover phone, the comment button the animal classify id and the
 * detail button the order id. The order status string decides whether the pay and cancel buttons
 * are shown.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.AdoptSheepBean;

import java.util.List;

public class AdoptOrderListAdapter extends CommonAdapter<AdoptSheepBean> implements View.OnClickListener {
    /**
     * Receives the four button actions; set once in the constructor.
     */
    AdoptOrderListAdapterOnClick onClick;

    @Override
    public void onClick(View v) {
        // The button id picks the callback; a tap on any other view does nothing.
        switch (v.getId()) {
            case R.id.btn_zhifu_adopt:
                // The pay button's tag is the Integer position, parsed back from its string form,
                // e.g. tag 2 gives onPayClicked(2).
                int position = Integer.parseInt(v.getTag(R.id.idtag).toString());
                onClick.onPayClicked(position);
                break;
            case R.id.btn_cancel_adopt:
                // The cancel button's tag is the recover phone string, which goes to
                // onHuishouClicked unchanged.
                String phone = v.getTag(R.id.idtag).toString();
                onClick.onHuishouClicked(phone);
                break;
            case R.id.btn_comment_adopt:
                String id = v.getTag(R.id.idtag).toString();
                onClick.onAdoptClicked(id);
                break;
            case R.id.btn_detail_adopt:
                String id1 = v.getTag(R.id.idtag).toString();
                onClick.onItemClicked(id1);
                break;
        }
    }


    public AdoptOrderListAdapter(Context context, int layoutId, List<AdoptSheepBean> datas, AdoptOrderListAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    @Override
    protected void convert(ViewHolder holder, AdoptSheepBean adoptBean, int position) {
        holder.setText(R.id.tv_time_item_list_adopt, adoptBean.getCtimeVal());
        holder.setText(R.id.tv_state_item_list_adopt, adoptBean.getStatusName());
        holder.setText(R.id.tv_name_item_list_adopt, adoptBean.getClassifyName());
        holder.setText(R.id.tv_age_item_list_adopt, "年龄：" + adoptBean.getClassifyAge());
        holder.setText(R.id.tv_weight_item_list_adopt, "体重：" + adoptBean.getWeight());
        holder.setText(R.id.tv_price_item_list_adopt, "¥" + adoptBean.getPackSumPrice());
        holder.setText(R.id.tv_num_item_list_adopt, "x" + adoptBean.getAppointNum());
        // The total is wrapped in big, coloured font markup and rendered through Html.fromHtml.
        // For example, a count of 2 and a total of 300 give "共认养2只羊  合计：¥300", with the amount
        // enlarged and coloured #FFBB37.
        String con = "<big><font color='#FFBB37'>¥" + adoptBean.getTotolPrice() + "</font></big>";
        String content = "共认养" + adoptBean.getAppointNum() + "只羊  合计：" + con;
        TextView textview = holder.getView(R.id.tv_total_item_list_adopt);

        textview.setText(Html.fromHtml(content));
        // Status "1" shows the cancel button and status "0" shows the pay button; any other status
        // hides both. Visibility is set in every branch because holders are reused between rows.
        if (adoptBean.getOrderStatus().equals("1")) {
            holder.getView(R.id.btn_cancel_adopt).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_cancel_adopt).setVisibility(View.GONE);
        }
        if (adoptBean.getOrderStatus().equals("0")) {
            holder.getView(R.id.btn_zhifu_adopt).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_zhifu_adopt).setVisibility(View.GONE);
        }

        // The tags are reset on every bind, so reused buttons always report the current row's
        // data.
        holder.getView(R.id.btn_zhifu_adopt).setTag(R.id.idtag, position);
        holder.getView(R.id.btn_zhifu_adopt).setOnClickListener(this);
        holder.getView(R.id.btn_cancel_adopt).setTag(R.id.idtag, adoptBean.getRecoverPhone());
        holder.getView(R.id.btn_cancel_adopt).setOnClickListener(this);
        holder.getView(R.id.btn_comment_adopt).setTag(R.id.idtag, adoptBean.getAnimalClassifyId());
        holder.getView(R.id.btn_comment_adopt).setOnClickListener(this);
        holder.getView(R.id.btn_detail_adopt).setTag(R.id.idtag, adoptBean.getAppointOrderId());
        holder.getView(R.id.btn_detail_adopt).setOnClickListener(this);
        holder.setImageUrl(R.id.iv_item_list_adopt, adoptBean.getImgUrl());
    }


    public interface AdoptOrderListAdapterOnClick {
        void onPayClicked(int postion);

        void onHuishouClicked(String phone);

        void onAdoptClicked(String id);

        void onItemClicked(String id);
    }
}

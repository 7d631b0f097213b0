/*
 * Fills each processing order row with time, status, breed, age, weight, fee and count, and wires
 * three buttons to one click listener, the adapter itself. convert stores each row's value on its
 * button under the R.id.idtag key. onClick reads that value back, picks the callback by the
 * clicked view's id and forwards the value, so convert must run for a row before its buttons can
 * be clicked.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.MachiningSheepBean;

import java.util.List;

/**
 * 我的->加工订单列表Adapter
 */
public class MachiningOrderAdapter extends CommonAdapter<MachiningSheepBean> implements View.OnClickListener {


    /**
     * The callbacks receive the raw tag strings: the handling id for details, the classify id for
     * the adopt button and the recover phone for the cancel button.
     */
    public interface MachiningOrderAdapterOnClick {
        void onItemClicked(String id);

        void onadoptClicked(String classifyId);

        void onHuishouClicked(String  phone);
    }

    MachiningOrderAdapterOnClick onClick;


    public MachiningOrderAdapter(Context context, int layoutId, List<MachiningSheepBean> datas, MachiningOrderAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    @Override
    protected void convert(ViewHolder holder, final MachiningSheepBean machiningOrderBean, int position) {
        holder.setText(R.id.tv_time_item_list_machining, machiningOrderBean.getCtimeVal());//时间
        holder.setText(R.id.tv_state_item_list_machining, machiningOrderBean.getStatusName());//订单状态
        holder.setText(R.id.tv_name_item_list_machining, machiningOrderBean.getClassifyName());//品种
        holder.setText(R.id.tv_age_item_list_machining, "年龄：" + machiningOrderBean.getAppointAge());//年龄
        holder.setText(R.id.tv_weight_item_list_machining, "体重：" + machiningOrderBean.getWeight());//体重
        holder.setText(R.id.tv_price_item_list_machining, "¥" + machiningOrderBean.getHandingPrice());//加工费
        holder.setText(R.id.tv_num_item_list_machining, "x" + machiningOrderBean.getAppointNum());//加工数量
        // Builds the total line as HTML, e.g. 3 sheep with a total of 900 gives "共加工3只羊  合计：¥900",
        // with the price enlarged and coloured.
        String str = "共加工" + machiningOrderBean.getAppointNum() + "只羊  合计：<big><font color='#FFBB37'>¥"
                + machiningOrderBean.getTotolPrice() + "</font></big>";
        ((TextView) holder.getView(R.id.tv_total_item_list_machining)).setText(Html.fromHtml(str));

        holder.getView(R.id.tv_total_item_list_machining).setVisibility(View.GONE);

        holder.getView(R.id.btn_cancel_machining).setVisibility(View.GONE);

        // One listener serves every row, so the row's data travels in the view tag; it is
        // rewritten on each bind to replace what a recycled view held.
        holder.getView(R.id.btn_cancel_machining).setTag(R.id.idtag, machiningOrderBean.getRecoverPhone());
        holder.getView(R.id.btn_cancel_machining).setOnClickListener(this);

        holder.getView(R.id.btn_comment_machining).setTag(R.id.idtag, machiningOrderBean.getAnimal_classify_id());
        holder.getView(R.id.btn_comment_machining).setOnClickListener(this);

        holder.getView(R.id.btn_detail_machining).setTag(R.id.idtag, machiningOrderBean.getHandingId());
        holder.getView(R.id.btn_detail_machining).setOnClickListener(this);

        holder.setImageUrl(R.id.iv_item_list_machining, machiningOrderBean.getImgUrl());
    }

    @Override
    public void onClick(View v) {
        // Each tag is turned into a string with toString, so every stored getter value must be
        // non-null.
        switch (v.getId()) {
            case R.id.btn_comment_machining:
                String classifyId = v.getTag(R.id.idtag).toString();
                onClick.onadoptClicked(classifyId);
                break;
            case R.id.btn_detail_machining:
                String str = v.getTag(R.id.idtag).toString();
                onClick.onItemClicked(str);
                break;
            case R.id.btn_cancel_machining:
                String phone = v.getTag(R.id.idtag).toString();
                onClick.onHuishouClicked(phone);
                break;
        }
    }
}

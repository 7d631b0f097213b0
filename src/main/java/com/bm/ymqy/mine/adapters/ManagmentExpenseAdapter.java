/*
 * Fills each managed-custody order row with time, status, breed, age, weight, custody fee and
 * count, plus an HTML total line. Three buttons share the adapter as their click listener, and
 * convert tags each button with its row value under R.id.idtag. onClick maps the clicked button id
 * to the callback that receives that value: the renew fee id for details, the classify id for
 * adopt and the recover phone for recovery.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.ManagementExpenseSheepBean;

import java.util.List;

/**
 * 我的->代管订单列表Adapter
 */

public class ManagmentExpenseAdapter extends CommonAdapter<ManagementExpenseSheepBean> implements View.OnClickListener{



    public interface ManagmentExpenseAdapterOnClick{
        void onItemClicked(String id);

        void onadoptClicked(String classifyId);

        void onHuishouClicked(String phone);//回收电话
    }

    ManagmentExpenseAdapterOnClick onClick;

    public ManagmentExpenseAdapter(Context context, int layoutId, List<ManagementExpenseSheepBean> datas, ManagmentExpenseAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick=onClick;
    }

    @Override
    protected void convert(ViewHolder holder, final ManagementExpenseSheepBean managementExpenseBean, int position) {
        holder.setText(R.id.tv_time_item_list_me, managementExpenseBean.getCtimeVal());//时间
        holder.setText(R.id.tv_state_item_list_me, managementExpenseBean.getStatusName());//订单状态
        holder.setText(R.id.tv_name_item_list_me, managementExpenseBean.getClassifyName());//品种
        holder.setText(R.id.tv_age_item_list_me,"年龄："+ managementExpenseBean.getAppointAge());//年龄
        holder.setText(R.id.tv_weight_item_list_me,"体重："+ managementExpenseBean.getWeight());//体重
        holder.setText(R.id.tv_price_item_list_me,"¥"+ managementExpenseBean.getFeePrice());//代管费
        holder.setText(R.id.tv_num_item_list_me, "x"+managementExpenseBean.getAppointNum());//认领数量
        // E.g. 2 sheep with a total of 500 renders "共认养2只羊  合计：¥500", with the amount enlarged and
        // coloured by the big and font tags.
        String str="共认养"+managementExpenseBean.getAppointNum()+"只羊  合计：<big><font color='#FFBB37'>¥"
                +managementExpenseBean.getTotolPrice()+"</font></big>";
        ((TextView)holder.getView(R.id.tv_total_item_list_me)).setText(Html.fromHtml(str));
        // Only fee status "1" shows the recovery button and any other value hides it; equals is
        // called on the returned status, so it must not be null.
        if (managementExpenseBean.getFeeStatus().equals("1")){//代管费已支付
            holder.getView(R.id.btn_cancel_me).setVisibility(View.VISIBLE);
        }else {//代管费未支付
            holder.getView(R.id.btn_cancel_me).setVisibility(View.GONE);
        }
        // The tags are reset on every bind so that a recycled row's buttons forward this row's
        // values, not the previous row's.
        holder.getView(R.id.btn_cancel_me).setTag(R.id.idtag, managementExpenseBean.getRecoverPhone());
        holder.getView(R.id.btn_cancel_me).setOnClickListener(this);
        holder.getView(R.id.btn_comment_me).setTag(R.id.idtag, managementExpenseBean.getAnimal_classify_id());
        holder.getView(R.id.btn_comment_me).setOnClickListener(this);
        holder.getView(R.id.btn_detail_me).setTag(R.id.idtag, managementExpenseBean.getRenewFeeId());
        holder.getView(R.id.btn_detail_me).setOnClickListener(this);
        holder.setImageUrl(R.id.iv_item_list_me, managementExpenseBean.getImgUrl());
    }

    @Override
    public void onClick(View v) {
        // Each tag is read with toString, so the stored value must be non-null; clicks from views
        // other than these three match no case and do nothing.
        switch (v.getId()){
            case R.id.btn_comment_me://我再要
                String classifyId=v.getTag(R.id.idtag).toString();
                onClick.onadoptClicked(classifyId);
                break;
            case R.id.btn_detail_me:
                String str=v.getTag(R.id.idtag).toString();
                onClick.onItemClicked(str);
                break;
            case R.id.btn_cancel_me:
                String phone = v.getTag(R.id.idtag).toString();
                onClick.onHuishouClicked(phone);
                break;
        }
    }
}

/*
 * Fills each value-added service order row with type, status, price and time texts, colouring the
 * status by the server status code. The detail link of every row opens
 * IncrementOrderDetailActivity directly, passing the order id as the "id" extra.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.IncrementOrderDetailActivity;
import com.bm.ymqy.mine.entitys.IncrementOrderBeen;

import java.util.List;

/**
 * 我的->增值服务列表Adapter
 */

public class IncrementOrderAdapter extends CommonAdapter<IncrementOrderBeen> {

    IncrementOrderAdapterOnClick onClick;

    /**
     * Receives a row position; the adapter keeps the instance given to its constructor.
     */
    public interface IncrementOrderAdapterOnClick {
        void onItemClick(int position);
    }

    public IncrementOrderAdapter(Context context, int layoutId, List<IncrementOrderBeen> datas, IncrementOrderAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick=onClick;
    }

    @Override
    protected void convert(ViewHolder holder, final IncrementOrderBeen incrementOrderBean, int position) {
        holder.setText(R.id.tv_type_item_io, incrementOrderBean.getTypeName());
        holder.setText(R.id.tv_state_item_io, incrementOrderBean.getStatusName());
        // Code "1" gets the price colour, "4" gets base green and any other code gets grey
        // text_999; equals is called on the returned status, so it must not be null.
        if (incrementOrderBean.getServerStatus().equals("1")){
        ((TextView )holder.getView(R.id.tv_state_item_io)).setTextColor(mContext.getResources().getColor(R.color.price));
        }else if (incrementOrderBean.getServerStatus().equals("4")){
            ((TextView )holder.getView(R.id.tv_state_item_io)).setTextColor(mContext.getResources().getColor(R.color.base_green));
        }else {
            ((TextView )holder.getView(R.id.tv_state_item_io)).setTextColor(mContext.getResources().getColor(R.color.text_999));
        }
        // Only the amount sits inside the font tag, so after Html.fromHtml the label keeps the
        // default colour and only the number is drawn in the fixed colour.
        String str="付款金额："+"<font color='#FFBB37'>"+incrementOrderBean.getServerPrice()+"</font>";
        ((TextView )holder.getView(R.id.tv_price_item_io)).setText(Html.fromHtml(str));
        holder.setText(R.id.tv_time_item_io, incrementOrderBean.getCtimeVal());
        holder.setText(R.id.tv_time1_item_io, incrementOrderBean.getFinishMsg());
        holder.getView(R.id.tv_detail_item_io).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(mContext, IncrementOrderDetailActivity.class);
                it.putExtra("id", incrementOrderBean.getServerOrderId());
                mContext.startActivity(it);
            }
        });
    }
}

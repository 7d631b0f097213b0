/*
 * Shows after-sale orders (ASABean) as recycler rows with order id and order time, and nests each
 * order's goods in a NoScrollListView through an AsaGoodsAdapter. This adapter handles no clicks
 * itself; the AfterSaleApplyAdapterOnClick receiver is passed down to the nested adapter of each
 * row.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.entitys.ASABean;

import java.util.List;

public class AfterSaleApplyAdapter extends CommonAdapter<ASABean> {

    AfterSaleApplyAdapterOnClick onClick;

    public AfterSaleApplyAdapter(Context context, int layoutId, List<ASABean> datas, AfterSaleApplyAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    @Override
    protected void convert(ViewHolder holder, ASABean asaBean, int position) {
        holder.setText(R.id.tv_orderId_item_asa, "订单编号：" + asaBean.getOrderId());
        holder.setText(R.id.tv_time_item_asa, "下单时间：" + asaBean.getTime());
        // A new nested adapter is made on every bind and carries the same onClick, so the caller's
        // callback is shared by all rows.
        AsaGoodsAdapter adapter = new AsaGoodsAdapter(mContext, asaBean.getOrderGoods(), onClick);
        ((NoScrollListView) holder.getView(R.id.nslv_item_asa)).setAdapter(adapter);
    }

    /**
     * Single callback, applyReturnonClick, which receives an int position.
     */
    public interface AfterSaleApplyAdapterOnClick {
        void applyReturnonClick(int position);
    }
}

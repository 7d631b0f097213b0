/*
 * Shows refund records (AfrBean) as recycler rows with status name, refund number, an amount and a
 * nested non-scrolling list of SKUs backed by AfaGoodListAdapter. Only the detail button is
 * handled: onClick reads the refund order id from its R.id.idtag tag and passes it to
 * AfaAdapterOnClick.onItemClick.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.entitys.AfrBean;
import com.bm.ymqy.mine.entitys.AfrGoodBean;

import java.util.List;

public class AfaAdapter extends CommonAdapter<AfrBean> implements View.OnClickListener {

    AfaAdapterOnClick onClick;
    /**
     * Passed unchanged to every nested AfaGoodListAdapter.
     */
    boolean flag;

    public AfaAdapter(Context context, int layoutId, List<AfrBean> datas, AfaAdapterOnClick onClick, boolean flag) {
        super(context, layoutId, datas);
        this.onClick = onClick;
        this.flag = flag;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail_item_afr:
                String id = v.getTag(R.id.idtag).toString();
                onClick.onItemClick(id);
                break;

        }
    }

    @Override
    protected void convert(ViewHolder holder, AfrBean afrBean, int position) {
        holder.setText(R.id.tv_state_item_list_afr, afrBean.getRefundStatusName());
        holder.setText(R.id.tv_id_item_list_afr, "退款编号：" + afrBean.getRefundOrderNum());
        // The amount shown is the sum price of the first SKU in the list, so the list needs at
        // least one entry for get(0).
        holder.setText(R.id.tv_price_item_list_afr, "退款金额：¥" + ((AfrGoodBean) afrBean.getRefundOrderSkuList().get(0)).getSumprice());
        // A new nested adapter is built on every bind, so the inner list always matches the record
        // now shown.
        AfaGoodListAdapter adapter = new AfaGoodListAdapter(mContext, afrBean.getRefundOrderSkuList(), flag);
        ((NoScrollListView) holder.getView(R.id.nslv_item_afr)).setAdapter(adapter);
        // The add button in this row layout is always hidden by this adapter.
        holder.getView(R.id.btn_add_item_afr).setVisibility(View.GONE);
        holder.getView(R.id.btn_detail_item_afr).setTag(R.id.idtag, afrBean.getRefundOrderId());
        holder.getView(R.id.btn_detail_item_afr).setTag(R.id.idtag1, afrBean.getRefundStatus());
        // Only the detail button gets this adapter as its click listener.
        holder.getView(R.id.btn_detail_item_afr).setOnClickListener(this);
    }


    public interface AfaAdapterOnClick {
        void onItemClick(String id);
    }
}

/*
 * Renders one row per order and turns its status code into a status label, up to two action
 * buttons and a nested goods list, then routes taps back through MyOrderAdapterOnClick. convert
 * writes the order id into each button's R.id.idtag tag and the status into R.id.idtag1, and
 * registers the adapter itself as the click listener. onClick reads those tags back, so the
 * per-status button labels set in convert and the per-status dispatch in onClick must stay in
 * step. Status is compared as the strings "0" to "4", and any other value is treated as a closed
 * order.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.entitys.MyOrderBean;

import java.util.List;

public class MyOrderAdapter extends CommonAdapter<MyOrderBean> implements View.OnClickListener {
    /**
     * Receives every action from the rows and from the nested goods list. It is used without a
     * null check, so the constructor must be given one.
     */
    MyOrderAdapterOnClick onClick;

    /**
     * One listener serves all rows: which order it acts on comes only from the tags on the tapped
     * view, not from an adapter position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item_my_order:
                String orderid2 = v.getTag(R.id.idtag).toString();
                onClick.onItemClicked(orderid2);
                break;
            case R.id.btn_tuihuo_item_my_order:
                String orderid3 = v.getTag(R.id.idtag).toString();
                onClick.onTuihuoClicked(orderid3);
                break;
            // The cancel button's meaning depends on status: 0 cancels, 1 maps to refund, 2 opens
            // logistics, and 4 or any unknown status deletes. For example, a row with status "2"
            // shows 查看物流, and a tap calls onLogisticsClicked with that order's id.
            case R.id.btn_cancel_item_my_order:
                String orderid4 = v.getTag(R.id.idtag).toString();
                String state = v.getTag(R.id.idtag1).toString();
                if (state.equals("0"))//取消订单
                {
                    onClick.onCancelClicked(orderid4);
                } else if (state.equals("1"))//退款
                {
                    onClick.onTuiKuanClicked(orderid4);
                } else if (state.equals("2"))//查看物流
                {
                    onClick.onLogisticsClicked(orderid4);
                } else if (state.equals("3"))
                {

                } else if (state.equals("4"))//删除订单
                {
                    onClick.onDeleteClicked(orderid4);
                } else//删除订单
                {
                    onClick.onDeleteClicked(orderid4);
                }
                break;
            // The primary button mirrors the labels set in convert: 0 pays, 1 sends a shipping
            // reminder, 2 confirms receipt, and 3 and 4 both reorder.
            case R.id.btn_fukuai_item_my_order:
                Integer.parseInt(v.getTag(R.id.idtag).toString());
                String orderid5 = v.getTag(R.id.idtag).toString();
                String state1 = v.getTag(R.id.idtag1).toString();
                if (state1.equals("0"))//立即付款
                {
                    onClick.onPayClicked(orderid5);
                } else if (state1.equals("1"))//提醒发货
                {
                    onClick.onTipClicked(orderid5);
                } else if (state1.equals("2"))//确认收货
                {
                    onClick.onOkClicked(orderid5);
                } else if (state1.equals("3"))//再来一单
                {
                    onClick.onOrderClicked(orderid5);
                } else if (state1.equals("4"))//再来一单
                {
                    onClick.onOrderClicked(orderid5);
                }

                break;
            // The copy button is tagged with the order number rather than the id, so onCopyClicked
            // receives the number shown in the row header.
            case R.id.btn_copy_item_my_order:
                String orderid6 = v.getTag(R.id.idtag).toString();
                onClick.onCopyClicked(orderid6);
                break;
        }
    }


    public MyOrderAdapter(Context context, int layoutId, List<MyOrderBean> datas, MyOrderAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    /**
     * Every status branch sets visibility for all three buttons because row views are recycled.
     * Leaving one out would keep the previous order's button state. The status must be non-null,
     * since equals is called on it.
     */
    @Override
    protected void convert(ViewHolder holder, final MyOrderBean myOrderBean, int position) {
        holder.setText(R.id.tv_orderId_item_my_order, "订单编号：" + myOrderBean.getOrderNum());
        holder.setText(R.id.tv_state_item_my_order, getStateName(myOrderBean.getOrderStatus()));
        holder.setText(R.id.tv_price_item_my_order, "¥" + myOrderBean.getTotalAmountReal());

        // The status goes on all three buttons before branching, so a recycled row never carries
        // the previous order's status into onClick.
        holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag1, myOrderBean.getOrderStatus());
        holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag1, myOrderBean.getOrderStatus());
        holder.getView(R.id.btn_tuihuo_item_my_order).setTag(R.id.idtag1, myOrderBean.getOrderStatus());

        if (myOrderBean.getOrderStatus().equals("0")) {//等待付款
            holder.setText(R.id.btn_fukuai_item_my_order, "立即付款");
            holder.setText(R.id.btn_cancel_item_my_order, "取消订单");
            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());


            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());

            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);

        } else if (myOrderBean.getOrderStatus().equals("1"))//等待发货
        {
            holder.setText(R.id.btn_fukuai_item_my_order, "提醒发货");

            // While waiting for shipment only the reminder button shows; the cancel button is
            // cleared and hidden but still tagged.
            holder.setText(R.id.btn_cancel_item_my_order, "");


            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());


            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.GONE);
            holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);

        } else if (myOrderBean.getOrderStatus().equals("2"))//等待收货
        {
            holder.setText(R.id.btn_fukuai_item_my_order, "确认收货");
            holder.setText(R.id.btn_cancel_item_my_order, "查看物流");
            holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);
            holder.setText(R.id.btn_tuihuo_item_my_order, "");

            holder.getView(R.id.btn_tuihuo_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());

        } else if (myOrderBean.getOrderStatus().equals("3"))//等待评价
        {
            holder.setText(R.id.btn_fukuai_item_my_order, "再来一单");

            holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.GONE);
            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);
            holder.setText(R.id.btn_tuihuo_item_my_order, "");
            holder.getView(R.id.btn_tuihuo_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
        } else if (myOrderBean.getOrderStatus().equals("4"))//完成
        {
            holder.setText(R.id.btn_fukuai_item_my_order, "再来一单");
            holder.setText(R.id.btn_cancel_item_my_order, "删除订单");
            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_fukuai_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);
        } else//关闭交易
        {

            // Any unrecognised status, like the closed state, offers only deletion. The primary
            // button is hidden, so its leftover tags cannot be tapped.
            holder.setText(R.id.btn_cancel_item_my_order, "删除订单");
            holder.getView(R.id.btn_cancel_item_my_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
            holder.getView(R.id.btn_tuihuo_item_my_order).setVisibility(View.GONE);
            holder.getView(R.id.btn_fukuai_item_my_order).setVisibility(View.GONE);
        }


        // A new goods adapter is built on every bind from the order's SKU list, its status and the
        // same callback. Goods-level actions therefore reach the same listener as the row's
        // buttons.
        MyOrderGoodsAdapter myOrderGoodsAdapter = new MyOrderGoodsAdapter(mContext, myOrderBean.getOrderSkuList(), myOrderBean.getOrderStatus(), onClick);
        ((NoScrollListView) holder.getView(R.id.lv_item_my_order)).setAdapter(myOrderGoodsAdapter);
        ((NoScrollListView) holder.getView(R.id.lv_item_my_order)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Tapping any goods row ignores which item was hit and opens the whole order, the same
            // as tapping the row container.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String orderid22 = myOrderBean.getOrderId();
                onClick.onItemClicked(orderid22);

            }
        });


        // The row container carries the order id, so onClick can route it to onItemClicked.
        holder.getView(R.id.ll_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderId());
        holder.getView(R.id.ll_item_my_order).setOnClickListener(this);
        holder.getView(R.id.btn_copy_item_my_order).setOnClickListener(this);
        holder.getView(R.id.btn_copy_item_my_order).setTag(R.id.idtag, myOrderBean.getOrderNum());
        holder.getView(R.id.btn_tuihuo_item_my_order).setOnClickListener(this);
        holder.getView(R.id.btn_cancel_item_my_order).setOnClickListener(this);
        holder.getView(R.id.btn_fukuai_item_my_order).setOnClickListener(this);


    }


    /**
     * Maps the status string to its display label. Anything other than "0" to "4", e.g. "5", falls
     * through to 交易关闭, and a null status throws on equals.
     */
    private String getStateName(String state) {
        String name = "";
        if (state.equals("0")) {
            name = "等待付款";
        } else if (state.equals("1")) {
            name = "等待发货";
        } else if (state.equals("2")) {
            name = "等待收货";
        } else if (state.equals("3")) {
            name = "等待评价";
        } else if (state.equals("4")) {
            name = "已完成";
        } else {
            name = "交易关闭";
        }
        return name;
    }

    /**
     * Implemented by the screen hosting the list. Every method receives the order id, except
     * onCopyClicked, which receives the order number, and onCommentClicked, which carries goods,
     * SKU and order-sku ids.
     */
    public interface MyOrderAdapterOnClick {
        void onItemClicked(String orderId);

        void onTuihuoClicked(String orderId);

        void onCommentClicked(String orderId, String goodsId, String skuId, String osId);

        void onCopyClicked(String orderNum);

        void onTuiKuanClicked(String orderId);

        void onLogisticsClicked(String orderId);

        void onCancelClicked(String orderId);

        void onDeleteClicked(String orderId);

        void onPayClicked(String orderId);

        void onTipClicked(String orderId);

        void onOkClicked(String orderId);

        void onOrderClicked(String orderId);

    }
}

/*
 * Builds rows for the goods inside one order, each with name, price, spec, quantity and image.
 * Each row also has item buttons whose presence depends on the order-level state passed to the
 * constructor and on the item's evaluated and refunded flags. getView reuses inflated rows through
 * the private ViewHolder kept in the view's tag, rebinds every field, and attaches fresh click
 * listeners that capture the current position. The comment button opens CommentGoodActivity
 * directly, while refund taps go out through MyOrderDetailGoodsAdapterOnClick.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.utils.LogUtil;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.CommentGoodActivity;
import com.bm.ymqy.mine.entitys.OrderGoodsInfoBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyOrderDetailGoodsAdapter extends BaseAdapter {
    Context context;
    List<OrderGoodsInfoBean> data;
    protected LayoutInflater mInflater;
    /**
     * Order status code shared by every row. It is compared with "1" and "3" when choosing
     * buttons, so it must be non-null.
     */
    String state;
    MyOrderDetailGoodsAdapterOnClick onClick;



    public MyOrderDetailGoodsAdapter(Context context, List<OrderGoodsInfoBean> data, String state, MyOrderDetailGoodsAdapterOnClick onClick) {
        this.context = context;
        this.data = data;
        this.state=state;
        mInflater = LayoutInflater.from(context);
        this.onClick=onClick;
    }

    @Override
    public int getCount() {
        // Null data and empty data both give 0 rows.
        return (null != data && data.size() > 0) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Inflates and caches the child views only when there is no row to reuse; otherwise the
        // holder stored in the tag is taken back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_my_order, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = ((TextView) convertView.findViewById(R.id.tv_name_item_list_my_order));
            viewHolder.iv = ((ImageView) convertView.findViewById(R.id.iv_item_list_my_order));
            viewHolder.tv_price = ((TextView) convertView.findViewById(R.id.tv_price_item_list_my_order));
            viewHolder.tv_age = ((TextView) convertView.findViewById(R.id.tv_age_item_list_my_order));
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_num_item_list_my_order);
            viewHolder.btn = (TextView) convertView.findViewById(R.id.btn_comment_item_list_my_order);
            viewHolder.btn1 = (TextView) convertView.findViewById(R.id.btn_tuihuo_item_list_my_order);
            viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll_btn_item_list_my_order);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(data.get(position).getGoodsName());

        viewHolder.tv_price.setText("¥" + data.get(position).getSkuPrice());
        viewHolder.tv_age.setText(data.get(position).getSkuItem());
        viewHolder.tv_number.setText("x" + data.get(position).getBuyCount());



        // The listener is replaced on every bind, so it always reads the position of the row being
        // shown. For state "3" it starts CommentGoodActivity with the item's goods, SKU, order and
        // order-sku ids.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals("3"))//评论
                {
                    Intent it=new Intent(context, CommentGoodActivity.class);
                    it.putExtra("goodsId",data.get(position).getGoodsId());
                    it.putExtra("skuId",data.get(position).getSkuId());
                    it.putExtra("orderId",data.get(position).getOrderId());
                    it.putExtra("osId",data.get(position).getOsId());
                    context.startActivity(it);
                } else if (state.equals("4"))
                {
                }
            }
        });

        LogUtil.e("state->" + state);
        // In state 3, an unevaluated item shows 评价, plus 退款/退货 if isRefund is "0". An evaluated
        // item shows only 退款/退货 when not refunded; otherwise the whole button bar hides. In state
        // 1, only 申请退款 shows, and only when not refunded. Any other state hides the bar. For
        // example, state "3" with isEvaluate "1" and isRefund "1" hides the bar.
        if (state.equals("3"))//等待评论
        {
            viewHolder.ll.setVisibility(View.VISIBLE);
            LogUtil.e("data.get(position).getIsEvaluate()->" + data.get(position).getIsEvaluate());
            if (data.get(position).getIsEvaluate().equals("0"))//没有评论的商品
            {
                viewHolder.btn.setText("评价");
                viewHolder.btn.setVisibility(View.VISIBLE);
                LogUtil.e("data.get(position).getIsRefund()->" + data.get(position).getIsRefund());
                if (data.get(position).getIsRefund().equals("0"))//没有退款
                {
                    viewHolder.btn1.setText("退款/退货");
                    viewHolder.btn1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btn1.setText("");
                    viewHolder.btn1.setVisibility(View.GONE);
                }
            } else {
                viewHolder.btn.setText("");
                viewHolder.btn.setVisibility(View.GONE);
                if (data.get(position).getIsRefund().equals("0"))//没有退款
                {
                    viewHolder.btn1.setText("退款/退货");
                    viewHolder.btn1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll.setVisibility(View.GONE);
                }
            }
        } else if (state.equals("1"))//等待发货
        {
            viewHolder.ll.setVisibility(View.VISIBLE);
            viewHolder.btn.setText("");
            viewHolder.btn.setVisibility(View.GONE);
            if (data.get(position).getIsRefund().equals("0"))//没有退款
            {
                viewHolder.btn1.setText("申请退款");
                viewHolder.btn1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll.setVisibility(View.GONE);
            }

        } else {
            viewHolder.ll.setVisibility(View.GONE);
        }

        // For state 1 the second button reports a refund with the order-sku id. For state 3 it
        // reports a return or refund with the order-sku id and the item's total amount.
        viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals("1"))//申请退款
                {

                    onClick.onMyOrderDetailGoodsTuiKuanClick(data.get(position).getOsId());
                } else if (state.equals("3"))//退款退货
                {
                    onClick.onMyOrderDetailGoodsTuiHuoClick(data.get(position).getOsId(),data.get(position).getTotalAmount());
                }

            }
        });

        Glide.with(context).load(data.get(position).getSkuImgUrl()).into(viewHolder.iv);

        // Uses a keyed tag, so the SKU id sits beside the ViewHolder in the plain setTag slot
        // instead of replacing it.
        convertView.setTag(R.id.idtag, data.get(position).getSkuId());

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    private final class ViewHolder {
        TextView tv_name;
        ImageView iv;
        TextView tv_price;
        TextView tv_number;
        TextView btn;
        TextView btn1;
        TextView tv_age;

        LinearLayout ll;
    }

    public interface MyOrderDetailGoodsAdapterOnClick {
        void onMyOrderDetailGoodsTuiKuanClick(String osId);

        void onMyOrderDetailGoodsTuiHuoClick(String osId,String totalAmount);

    }
}

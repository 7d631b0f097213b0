/*
 * Binds a list of OrderGood entries to rows of a BaseAdapter, reusing inflated rows through a
 * ViewHolder kept in each row's tag. Each row shows the goods name, the SKU price prefixed with ¥,
 * the SKU item text and the buy count prefixed with "x", and its image is loaded through Glide.
 * The order state string given to the constructor is shared by every row. It decides whether the
 * button bar is shown and what a tap on its button does: state "3" passes the row's order, goods,
 * SKU and os ids to MyOrderAdapterOnClick, and state "4" starts LookOverCommentActivity.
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

import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.LookOverCommentActivity;
import com.bm.ymqy.mine.entitys.OrderGood;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 我的订单适配
 *
 */
public class MyOrderGoodsAdapter extends BaseAdapter {
    Context context;
    List<OrderGood> data;
    private LayoutInflater mInflater;
    MyOrderAdapter.MyOrderAdapterOnClick onClick;
    /**
     * Order state code compared with "1", "3" and "4" on every bind and every button tap, so it
     * must not be null or getView and the click handler throw NullPointerException.
     */
    String state;

    public MyOrderGoodsAdapter(Context context, List<OrderGood> data, String state, MyOrderAdapter.MyOrderAdapterOnClick onClick) {
        this.context = context;
        this.data = data;
        this.state = state;
        this.onClick = onClick;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows, so getView is never asked for a
        // position in either case.
        return (data != null && data.size() > 0) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child views are looked up only when a new row is inflated; a recycled row already
        // carries its ViewHolder as its tag, so the findViewById calls run once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_my_order,
                    parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_item_list_my_order);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_list_my_order);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price_item_list_my_order);
            viewHolder.tv_age = (TextView) convertView.findViewById(R.id.tv_age_item_list_my_order);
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
        // A fresh listener is set on every bind because a recycled button must act on the row it
        // now shows, and that row's position is captured as final.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals("3")) {
                    onClick.onCommentClicked(data.get(position).getOrderId(), data.get(position).getGoodsId(), data.get(position).getSkuId(), data.get(position).getOsId());
                } else if (state.equals("4")) {
                    Intent it = new Intent(context, LookOverCommentActivity.class);
                    context.startActivity(it);
                }
            }
        });
        // Every branch sets the bar's visibility because a recycled row keeps the last row's
        // settings. For example, state "3" with isEvaluate "0" shows the bar with only the comment
        // button, while state "3" with any other isEvaluate value hides the bar.
        if (state.equals("3")) {
            viewHolder.ll.setVisibility(View.VISIBLE);
            // getIsEvaluate must not be null here, since equals is called on its result.
            if (data.get(position).getIsEvaluate().equals("0")) {
                viewHolder.btn.setText("评价");
                viewHolder.btn.setVisibility(View.VISIBLE);
                viewHolder.btn1.setVisibility(View.GONE);
            } else {
                viewHolder.ll.setVisibility(View.GONE);
            }
        } else if (state.equals("1")) {
            viewHolder.ll.setVisibility(View.GONE);
        } else {
            viewHolder.ll.setVisibility(View.GONE);
        }
        Glide.with(context).load(data.get(position).getSkuImgUrl()).into(viewHolder.iv);
        return convertView;
    }

    private final class ViewHolder {
        TextView tv_name;
        ImageView iv;
        TextView tv_price;
        TextView tv_age;
        TextView tv_number;
        TextView btn;
        TextView btn1;
        LinearLayout ll;
    }
}

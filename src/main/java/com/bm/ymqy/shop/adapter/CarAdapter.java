/*
 * Binds shopping-cart entries and forwards taps on each row's plus, minus and check controls to an
 * OnItemChildClickListener as the row's position. The type field picks the display mode. While
 * type equals "编辑", entries whose isOutTime is "1" hide the check mark and the ll group and show
 * fixed text in place of the price. With any other type every entry shows normally. The listener
 * must be set before a tap reaches these handlers, because each handler calls it directly.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.entitys.CarItemBean;

import java.util.List;

public class CarAdapter extends CommonAdapter<CarItemBean.CartListBean> {

    /**
     * Compared with equals, so only an exact match selects the out-of-time handling. setType does
     * not refresh the list, so the caller has to notify the adapter afterwards.
     */
    private String type = "编辑";

    public void setType(String type) {
        this.type = type;
    }

    public CarAdapter(Context context, int layoutId, List<CarItemBean.CartListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CarItemBean.CartListBean carItemBean, final int position) {
        ImageView iv_check = holder.getView(R.id.iv_check);
        if (type.equals("编辑")){
            // TextUtils.equals treats a null isOutTime as not matching "1", so such entries show
            // normally.
            if (TextUtils.equals(carItemBean.getIsOutTime(), "1")) {
                // INVISIBLE keeps the check mark's space, so the row's layout does not shift,
                // while the ll group is removed with GONE.
                iv_check.setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_price, "商品已超时");
                holder.getView(R.id.ll).setVisibility(View.GONE);
            } else {
                // Every branch sets visibility, price and the ll group again because row views are
                // recycled. A row that last showed an out-of-time entry may be reused for a normal
                // one.
                iv_check.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_price, "¥" + carItemBean.getGoodsSellPrice());
                holder.getView(R.id.ll).setVisibility(View.VISIBLE);
            }
        }else {
            iv_check.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price, "¥" + carItemBean.getGoodsSellPrice());
            holder.getView(R.id.ll).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_des, carItemBean.getStrItem());
        holder.setText(R.id.tv_name, carItemBean.getGoodsName());
        holder.setImageUrl(R.id.iv_img, carItemBean.getSkuImgUrl());
        // Appending "" turns the count into text, so a count of 3 is shown as "3".
        holder.setText(R.id.tv_num, carItemBean.getGoodsCount() + "");
        // The icon only mirrors isCheck. Flipping the flag and refreshing the row is left to
        // whoever receives onCheckClick.
        if (carItemBean.isCheck()) {
            holder.setImageResource(R.id.iv_check, R.drawable.car_check_s);
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.car_check);
        }

        holder.getView(R.id.iv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                listener.onAddClick(position);
            }
        });
        holder.getView(R.id.iv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReduceClick(position);
            }
        });
        holder.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckClick(position);
            }
        });
    }

    private OnItemChildClickListener listener;

    public OnItemChildClickListener getListener() {
        return listener;
    }

    /**
     * setListener and setOnItemChildClickListener write the same field, so whichever is called
     * last wins.
     */
    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemChildClickListener {
        void onAddClick(int position);

        void onReduceClick(int position);

        void onCheckClick(int position);
    }
}

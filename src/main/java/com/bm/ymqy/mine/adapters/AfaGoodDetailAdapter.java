/*
 * ListView adapter that lists AfrDetailGoodBean SKUs with name, price, sku item text, count and an
 * image loaded by Glide. getView inflates item_list_apply_record only when no recycled view is
 * given, and keeps its child views in the private ViewHolder stored in the view's tag. Later calls
 * therefore only rebind the text and the image. The status text view in that shared layout is
 * always hidden.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.AfrDetailGoodBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class AfaGoodDetailAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;
    Context context;
    List<AfrDetailGoodBean> data;
    boolean flag;

    public AfaGoodDetailAdapter(Context context, List<AfrDetailGoodBean> data, boolean flag) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows instead of reaching data.size() on null.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position index, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // children are looked up once. Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_apply_record, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_item_ar_list);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_ar_list);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price_item_ar_list);
            viewHolder.tv_age = (TextView) convertView.findViewById(R.id.tv_age_item_ar_list);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_num_item_ar_list);
            viewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state_item_ar_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(data.get(position).getGoodsName());
        viewHolder.tv_price.setText("¥" + data.get(position).getPrice());
        viewHolder.tv_age.setText(data.get(position).getSkuItem());
        // The count gets an "x" prefix, e.g. a count of 2 shows "x2".
        viewHolder.tv_number.setText("x" + data.get(position).getCount());
        // This is hidden on every bind because the shared row layout includes a status field that
        // this list does not fill.
        viewHolder.tv_state.setVisibility(View.GONE);
        // Glide loads the SKU image URL into the reused ImageView and replaces any image left from
        // the previous row.
        Glide.with(context).load(data.get(position).getSkuImgUrl()).into(viewHolder.iv);
        return convertView;
    }

    /**
     * Caches the six child views found in getView, so findViewById runs only when a row is first
     * inflated.
     */
    private final class ViewHolder {
        ImageView iv;
        TextView tv_name;
        TextView tv_price;
        TextView tv_age;
        TextView tv_number;
        TextView tv_state;
    }
}

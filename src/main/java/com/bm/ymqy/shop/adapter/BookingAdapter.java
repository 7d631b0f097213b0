/*
 * Builds a vlayout section that always holds exactly one row, with a banner image on top and a
 * horizontal list of goods below it. setBanner and setData only store their lists and call
 * notifyDataSetChanged. The row then rebinds, and each bind builds a new LinearLayoutManager and a
 * new BookingHorListAdapter over whatever list the field holds at that moment. Tapping a list item
 * opens GoodsDetailActivity for that item's skuId. Tapping the banner opens WillToSaleActivity.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.WillToSaleActivity;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BookingAdapter extends DelegateAdapter.Adapter {
    /**
     * Supplied by the caller and handed back unchanged from onCreateLayoutHelper, so the caller
     * decides how vlayout places this section.
     */
    private LayoutHelper helper;
    private LayoutInflater inflater;
    public Context context;

    public BookingAdapter(Context context, LayoutHelper helper) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned item view itself.
        return new BookingAdapter.MyViewHolder(inflater.inflate(R.layout.item_booking, parent, false));
    }

    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    private MyViewHolder myViewHolder;
    private BookingHorListAdapter adapter;
    /**
     * Starts empty, so a bind that happens before setData shows an empty horizontal list instead
     * of failing.
     */
    private List<FgHomeBean.YushouBean> list = new ArrayList<>();
    /**
     * Stays null until setBanner is called, and onBindViewHolder skips the image load while it is
     * null.
     */
    private List<FgHomeBean.ImgListBean.YushouimgBean> yushouimg;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        myViewHolder = (MyViewHolder) holder;
        if (yushouimg != null) {
            Glide.with(context).load(yushouimg.get(0).getAdvertResourceUrl())
                    .error(R.drawable.banner_error).placeholder(R.drawable.banner_error).into(myViewHolder.iv_banner);
        }
        // The manager and inner adapter are rebuilt on every bind, so the current list field is
        // picked up even when setData swapped in a new list object.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myViewHolder.rv_list.setLayoutManager(manager);
        // The inner adapter gets the list reference held at bind time. A later setData reaches the
        // screen only through the next bind.
        adapter = new BookingHorListAdapter(context, R.layout.item_skill_good, list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<FgHomeBean.YushouBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, FgHomeBean.YushouBean s, int position) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // Appending to "" makes the extra a String, so a skuId of 1024 is sent as "1024".
                // The receiver must read it as a string extra.
                intent.putExtra("skuId", s.getSkuId() + "");
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, FgHomeBean.YushouBean s, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        myViewHolder.rv_list.setAdapter(adapter);
        myViewHolder.iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WillToSaleActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one whatever the list sizes are, so the row shows even when both lists are
        // empty.
        return 1;
    }

    /**
     * Keeps the list; the row shows it on its next bind, which this asks for.
     */
    public void setData(List<FgHomeBean.YushouBean> yushou) {
        this.list = yushou;
        notifyDataSetChanged();
    }

    /**
     * Only the first entry is shown, so the list must not be empty. banner_error shows while
     * loading and when loading fails. The row loads it into iv_banner when it binds.
     */
    public void setBanner(List<FgHomeBean.ImgListBean.YushouimgBean> yushouimg) {
        this.yushouimg = yushouimg;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rv_list;
        public ImageView iv_banner;

        public MyViewHolder(View itemView) {
            super(itemView);
            rv_list = itemView.findViewById(R.id.rv_list);
            iv_banner = itemView.findViewById(R.id.iv_banner);
        }
    }
}

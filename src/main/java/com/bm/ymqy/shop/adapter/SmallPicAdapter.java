/*
 * Supplies home-page picture ads to vlayout, one row per group of five: a banner and four smaller
 * images, each loaded with Glide. Tapping an image opens the goods detail screen with that ad's
 * inner link id as skuId. setData swaps in new groups and redraws, and the row count is the number
 * of groups.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页小图片广告
 */

public class SmallPicAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    private LayoutHelper helper;
    public Context context;
    private MyViewHolder myViewHolder;
    /**
     * One inner list per row; each non-null inner list needs at least five entries, as indexes 0
     * to 4 feed the five image views.
     */
    private List<List<FgHomeBean.ImgListBean.TuijianimgBean>> list = new ArrayList<>();

    public SmallPicAdapter(Context context, LayoutHelper helper) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which tells vlayout how to place these
        // rows.
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new MyViewHolder(inflater.inflate(R.layout.item_small_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        myViewHolder = (MyViewHolder) holder;
        // A null group clears the listeners and returns, leaving the images as they were; a group
        // with fewer than five entries throws IndexOutOfBoundsException below.
        if (null != list.get(position)) {
            // Index 0 fills the banner with banner_error as placeholder and error image; indexes 1
            // to 4 fill the smaller views with default_error.
            Glide.with(context).load(list.get(position).get(0).getAdvertResourceUrl()).error(R.drawable.banner_error).placeholder(R.drawable.banner_error).into(myViewHolder.iv_banner);
            Glide.with(context).load(list.get(position).get(1).getAdvertResourceUrl()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(myViewHolder.iv_left);
            Glide.with(context).load(list.get(position).get(2).getAdvertResourceUrl()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(myViewHolder.iv_right_top);
            Glide.with(context).load(list.get(position).get(3).getAdvertResourceUrl()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(myViewHolder.iv_right_left);
            Glide.with(context).load(list.get(position).get(4).getAdvertResourceUrl()).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(myViewHolder.iv_right_right);
        } else {
            // Clearing stops a reused holder from opening the goods of the row it showed before.
            myViewHolder.iv_banner.setOnClickListener(null);
            myViewHolder.iv_left.setOnClickListener(null);
            myViewHolder.iv_right_top.setOnClickListener(null);
            myViewHolder.iv_right_left.setOnClickListener(null);
            myViewHolder.iv_right_right.setOnClickListener(null);
            return;
        }
        // Each listener reads list again at click time with the captured position, so after
        // setData a tap opens whatever entry now sits at that position.
        myViewHolder.iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The inner link id is sent as a String extra under "skuId".
                intent.putExtra("skuId", "" + list.get(position).get(0).getInnerLinkId());
                context.startActivity(intent);
            }
        });
        myViewHolder.iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("skuId", "" + list.get(position).get(1).getInnerLinkId());
                context.startActivity(intent);
            }
        });
        myViewHolder.iv_right_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("skuId", "" + list.get(position).get(2).getInnerLinkId());
                context.startActivity(intent);
            }
        });
        myViewHolder.iv_right_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("skuId", "" + list.get(position).get(3).getInnerLinkId());
                context.startActivity(intent);
            }
        });
        myViewHolder.iv_right_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("skuId", "" + list.get(position).get(4).getInnerLinkId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return list.size();
    }


    /**
     * Looks up the five image views once per inflated row, so binds can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_banner;
        public ImageView iv_left;
        public ImageView iv_right_top;
        public ImageView iv_right_left;
        public ImageView iv_right_right;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_banner = (ImageView) itemView.findViewById(R.id.iv_banner);
            iv_left = (ImageView) itemView.findViewById(R.id.iv_left);
            iv_right_top = (ImageView) itemView.findViewById(R.id.iv_right_top);
            iv_right_left = (ImageView) itemView.findViewById(R.id.iv_right_left);
            iv_right_right = (ImageView) itemView.findViewById(R.id.iv_right_right);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; it must not be
     * null, because getItemCount calls size on it.
     */
    public void setData(List<List<FgHomeBean.ImgListBean.TuijianimgBean>> tuijianimg) {
        list = tuijianimg;
        notifyDataSetChanged();
    }
}

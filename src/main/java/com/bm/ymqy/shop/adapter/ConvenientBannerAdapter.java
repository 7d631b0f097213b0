/*
 * Builds a vlayout section that always holds exactly one row, with an auto-turning
 * ConvenientBanner on top and a horizontal category list below it. setBannerList copies each
 * banner entry's image URL into list, which supplies the banner pages, and keeps the full entries
 * in lunbo for click handling. Both lists stay in the same order, so a page's index is also its
 * index in lunbo. setFenlei replaces the category list. Both setters call notifyDataSetChanged,
 * and the rebind rebuilds the layout manager, inner adapter, pages and listeners. A banner tap
 * opens goods detail when the entry has an inner link id, otherwise a web page when it has an
 * outer link.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.WebActivity;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.entitys.FgHomeBean;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBannerAdapter extends DelegateAdapter.Adapter {
    private LayoutHelper helper;
    private LayoutInflater inflater;
    public Context context;

    public ConvenientBannerAdapter(Context context, LayoutHelper helper) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.context = context;
        // Every banner page gets its own NetWorkImageHolderView, created on each call.
        cbViewHolderCreator = new CBViewHolderCreator() {
            @Override
            public NetWorkImageHolderView createHolder() {
                // The field keeps only the most recently created holder. Earlier pages keep their
                // own instances.
                netWorkImageHolderView = new NetWorkImageHolderView();
                return netWorkImageHolderView;
            }
        };

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_banner, parent, false));
    }

    private MyViewHolder myViewHolder;
    private HorizontalGoodsTypeAdapter adapter;
    /**
     * Starts empty, so a bind before setFenlei shows no categories.
     */
    List<FgHomeBean.FenleiBean> list2 = new ArrayList<>();

    NetWorkImageHolderView netWorkImageHolderView;
    private CBViewHolderCreator cbViewHolderCreator;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        myViewHolder = (MyViewHolder) holder;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myViewHolder.rv_list.setLayoutManager(manager);
        // Built over the list2 reference held at bind time. A later setFenlei reaches the screen
        // through the rebind it triggers.
        adapter = new HorizontalGoodsTypeAdapter(context, R.layout.item_goods_type, list2);
        myViewHolder.rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<FgHomeBean.FenleiBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, FgHomeBean.FenleiBean s, int position) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // Only the tapped index is sent, so tapping the third category passes 2 and
                // GoodsActivity has to match it to the same category order.
                intent.putExtra("pos",position);
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, FgHomeBean.FenleiBean s, int position) {
                return false;
            }
        });

        // The pages are the URL strings in list. The two drawables mark the selected and
        // unselected indicator dots, and startTurning(5000) advances a page every 5000 ms.
        myViewHolder.banner.setPages(cbViewHolderCreator, list).
                setPageIndicator(new int[]{R.drawable.jdwx, R.drawable.jdxz})
                .startTurning(5000);
        myViewHolder.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes lunbo because setBannerList fills list from lunbo in the same
                // order. An inner link id of 0 means the entry has no goods target.
                if (lunbo.get(position).getInnerLinkId() != 0){//跳转商品
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("skuId", "" + lunbo.get(position).getInnerLinkId());
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(""+lunbo.get(position).getOutLinkUrl())){//跳转网页
                    Intent intent = new Intent(context, WebActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title", lunbo.get(position).getAdvertTitle());
                    intent.putExtra("url", lunbo.get(position).getOutLinkUrl());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the banner and category list always share a single row.
        return 1;
    }

    /**
     * Keeps the list; the row shows it on its next bind, which this asks for.
     */
    public void setFenlei(List<FgHomeBean.FenleiBean> list2) {
        this.list2 = list2;
        notifyDataSetChanged();
    }

    /**
     * Null until setBannerList is called.
     */
    private List<FgHomeBean.LunboBean> lunbo;

    /**
     * This same List object is handed to setPages, and setBannerList refills it in place.
     */
    List<String> list = new ArrayList<>();

    /**
     * lunbo must not be null because it is iterated. Two entries, for example, give list two URLs
     * and the banner two pages.
     */
    public void setBannerList(List<FgHomeBean.LunboBean> lunbo) {
        // Clearing keeps the same list object and drops the URLs from an earlier call, so pages
        // are not duplicated.
        list.clear();
        for (FgHomeBean.LunboBean b : lunbo) {
            list.add(b.getAdvertResourceUrl());
        }
        this.lunbo = lunbo;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ConvenientBanner banner;
        public RecyclerView rv_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }


}

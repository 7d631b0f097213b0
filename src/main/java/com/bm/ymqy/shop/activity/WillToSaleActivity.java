/*
 * Shows a paged list of pre-sale items under an auto-scrolling image banner, with a
 * pull-to-refresh and load-more layout driving the paging. Both refresh listeners set the shared
 * page counter `cur` and then ask the presenter for that page. The presenter answers through
 * `loadData`, which reads `cur` to decide whether to replace the list or append to it. The
 * banner's image URLs are filled from the first page-1 response. Tapping a banner image or a list
 * item opens `GoodsDetailActivity` with a `skuId` extra.
 */
package com.bm.ymqy.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.anthony.rvhelper.wrapper.HeaderAndFooterWrapper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.shop.adapter.NetWorkImageHolderView;
import com.bm.ymqy.shop.adapter.WillToSaleAdapter;
import com.bm.ymqy.shop.entitys.WillToSaleBean;
import com.bm.ymqy.shop.presenter.AcWillToSaleContract;
import com.bm.ymqy.shop.presenter.AcWillToSalePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class WillToSaleActivity extends BaseActivity<AcWillToSaleContract.View, AcWillToSalePresenter> implements AcWillToSaleContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;

    /**
     * List handed to the item adapter when it is built; page data reaches the screen through the
     * adapter's `setNewDatas` and `AddMoreDatas` methods, not through this field.
     */
    ArrayList<WillToSaleBean.YushouBean> BeanList = new ArrayList<>();
    private WillToSaleAdapter itemAdapter;
    private HeaderAndFooterWrapper adapter;
    private ConvenientBanner banner;
    private NetWorkImageHolderView netWorkImageHolderView;

    private ArrayList<String> imgList;
    /**
     * Banner entries from the latest page-1 response; the banner click handler indexes into it by
     * position.
     */
    private java.util.List<WillToSaleBean.EarlyImgListBean> earlyImgList;

    /**
     * Page number of the latest request, starting at 1; `loadData` reads it, so it must be set
     * before each presenter call.
     */
    private int cur = 1;

    @Override
    protected AcWillToSalePresenter getPresenter() {
        return new AcWillToSalePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("预售商品");
        rvList.setLayoutManager(new LinearLayoutManager(this));

        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 so that `loadData` replaces the list instead of
                // appending to it.
                cur = 1;
                mPresenter.initData(cur, refresh_view);
            }
        });
        refresh_view.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request; after pages 1 and 2 have loaded, the
                // next load-more asks for page 3 and its result is appended.
                cur++;
                mPresenter.initData(cur, refresh_view);
            }
        });

        itemAdapter = new WillToSaleAdapter(WillToSaleActivity.this, R.layout.item_will_to_sale, BeanList);
        // The wrapper puts the banner above the items as a header, so the wrapper, not
        // `itemAdapter`, is the adapter set on the RecyclerView.
        adapter = new HeaderAndFooterWrapper(itemAdapter);

        View headView = getLayoutInflater().inflate(R.layout.head_banner, null);
        banner = headView.findViewById(R.id.banner);
        imgList = new ArrayList<>();
        // The banner is bound to `imgList` while that list is still empty; `loadData` fills it
        // later and notifies the banner. The pages turn every 5000 ms.
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetWorkImageHolderView createHolder() {
                        // The first holder created is kept in the field; every later call returns
                        // a fresh instance.
                        if (netWorkImageHolderView == null) {
                            netWorkImageHolderView = new NetWorkImageHolderView();
                            return netWorkImageHolderView;
                        } else {
                            return new NetWorkImageHolderView();
                        }
                    }
                }, imgList)
                .setPageIndicator(new int[]{R.drawable.jdwx, R.drawable.jdxz})
                .startTurning(5000);

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(WillToSaleActivity.this, GoodsDetailActivity.class);
                // The banner position matches an index in `earlyImgList` because `imgList` was
                // built from that list in the same order. The entry's `earlyLink` is sent as the
                // `skuId`.
                intent.putExtra("skuId", earlyImgList.get(position).getEarlyLink());
                startActivity(intent);
            }
        });
        adapter.addHeaderView(headView);
        rvList.setAdapter(adapter);

        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<WillToSaleBean.YushouBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, WillToSaleBean.YushouBean seckillSkuslist, int position) {
                Intent intent = new Intent(WillToSaleActivity.this, GoodsDetailActivity.class);
                intent.putExtra("skuId", "" + seckillSkuslist.getSkuId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, WillToSaleBean.YushouBean seckillSkuslist, int position) {
                return false;
            }
        });

        // First load, page 1.
        mPresenter.initData(cur, refresh_view);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_will_to_sale;
    }

    @Override
    public void loadData(WillToSaleBean bean) {
        // Page 1 (from the first load or a refresh) replaces the items; any later page is
        // appended.
        if (cur == 1) {
            earlyImgList = bean.getEarlyImgList();
            // Images are added only while `imgList` is empty, so a refresh does not add duplicate
            // banner pages, even though `earlyImgList` is reassigned on every page-1 response.
            if (imgList.size() == 0) {
                for (WillToSaleBean.EarlyImgListBean item : bean.getEarlyImgList()) {
                    imgList.add(item.getEarlyImgUrl());
                }
                banner.notifyDataSetChanged();
            }
            itemAdapter.setNewDatas(bean.getYushou());
        } else {
            itemAdapter.AddMoreDatas(bean.getYushou());
        }
    }
}

/*
 * Lists the goods of one category, given by the int "id" argument, under a scrolling banner
 * header, with pull-to-refresh and paging. The goods adapter is wrapped so the banner view becomes
 * the list's first row. The first load, refresh and load-more share the page counter cur. The
 * presenter answers through loadData(GoodsTypeListBean): on page 1 it rebuilds the banner images
 * and replaces the goods, and on later pages it only appends goods. Tapping a goods row opens
 * GoodsDetailActivity with that item's skuId.
 */
package com.bm.ymqy.shop.fragment;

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
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.adapter.GoodsAdapter;
import com.bm.ymqy.shop.adapter.NetWorkImageHolderView;
import com.bm.ymqy.shop.entitys.GoodsTypeListBean;
import com.bm.ymqy.shop.presenter.GoodsContract;
import com.bm.ymqy.shop.presenter.GoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment<GoodsContract.View, GoodsPresenter> implements GoodsContract.View {
    /**
     * Not bound by annotation because it sits in the inflated header layout; initViews fetches it
     * by findViewById.
     */
    ConvenientBanner banner;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    /**
     * Banner image URLs. The banner holds this same list object, so loadData refills it in place
     * and then calls notifyDataSetChanged instead of passing a new list.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private NetWorkImageHolderView netWorkImageHolderView;
    private GoodsAdapter adapter;
    /**
     * Page of the latest request; 1 means the answer resets both the banner and the goods.
     */
    private int cur = 1;
    private List<GoodsTypeListBean.GoodsListBean> beanList = new ArrayList<>();

    public GoodsFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GoodsPresenter getPresenter() {
        return new GoodsPresenter(this.getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsAdapter(getActivity(), R.layout.item_good_search_result, beanList);
        // The wrapper puts the header row at position 0, ahead of the goods from adapter.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        View headView = View.inflate(getActivity(), R.layout.head_banner, null);

        banner = (ConvenientBanner) headView.findViewById(R.id.banner);
        headerAndFooterWrapper.addHeaderView(headView);
        // The wrapper is set on the list, not adapter itself; setting adapter would lose the
        // banner header.
        rvList.setAdapter(headerAndFooterWrapper);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<GoodsTypeListBean.GoodsListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, GoodsTypeListBean.GoodsListBean o, int i) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // Adding "" turns the skuId into a String, so the detail screen receives a string
                // extra.
                intent.putExtra("skuId", o.getSkuId() + "");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, GoodsTypeListBean.GoodsListBean o, int i) {
                return false;
            }
        });
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public NetWorkImageHolderView createHolder() {
                // Every page gets its own holder; the first one is kept in the field.
                if (netWorkImageHolderView == null) {
                    netWorkImageHolderView = new NetWorkImageHolderView();
                    return netWorkImageHolderView;
                }
                return new NetWorkImageHolderView();
            }
        }, list).setPageIndicator(new int[]{R.drawable.jdwx, R.drawable.jdxz}).startTurning(5000);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the answer rebuild the banner and replace the goods.
                cur = 1;
                mPresenter.initData(getArguments().getInt("id"), cur, refresh_view);
            }
        });
        refresh_view.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the answer is appended.
                cur++;
                mPresenter.initData(getArguments().getInt("id"), cur, refresh_view);
            }
        });
    }

    @Override
    protected void loadData() {
        // A progress dialog is shown only on the first load; refresh and load-more rely on
        // refresh_view's own indicator.
        showProgressDialog();
        mPresenter.initData(getArguments().getInt("id"), cur, refresh_view);
    }

    @Override
    public void loadData(GoodsTypeListBean listModel) {
        if (cur == 1) {
            // Clearing first keeps a refresh from adding the banner images a second time. If
            // getTypeImgList() returns null, the loop below throws.
            list.clear();
            List<GoodsTypeListBean.TypeImgListBean> typeImgList = listModel.getTypeImgList();
            for (GoodsTypeListBean.TypeImgListBean o :
                    typeImgList) {
                list.add(o.getTypeUrl());
            }
            banner.notifyDataSetChanged();
            adapter.setNewDatas(listModel.getGoodsList());
        } else {
            // On later pages the banner is left as it is and only goods are added.
            adapter.AddMoreDatas(listModel.getGoodsList());
        }
    }

}

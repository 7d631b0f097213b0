/*
 * Shows the paged comments for one goods item in a pull-to-refresh list, reading the item's id
 * from the "goods_id" argument. The first load, pull-to-refresh and load-more all share the page
 * counter cur, and each sends the same id, page and refresh layout to the presenter. The presenter
 * answers through loadData(List), which checks cur to decide whether the new comments replace the
 * shown ones or are appended. The arguments must hold "goods_id" before any of these requests run.
 */
package com.bm.ymqy.shop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.shop.adapter.GoodsCommentsAdapter;
import com.bm.ymqy.shop.entitys.CommentsBean;
import com.bm.ymqy.shop.presenter.GoodsCommentsContract;
import com.bm.ymqy.shop.presenter.GoodsCommentsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentsFragment extends BaseFragment<GoodsCommentsContract.View, GoodsCommentsPresenter> implements GoodsCommentsContract.View{
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private GoodsCommentsAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. Its value when the answer arrives is what
     * decides between replacing and appending.
     */
    private int cur=1;
    private List<CommentsBean> list;

    @Override
    protected GoodsCommentsPresenter getPresenter() {
        return new GoodsCommentsPresenter(this.getActivity(),mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty and is handed to the adapter once; later pages reach the adapter through
        // setNewDatas and AddMoreDatas, not through this field.
        list = new ArrayList<>();
        adapter=new GoodsCommentsAdapter(getActivity(),R.layout.item_comment,list);
        rvList.setAdapter(adapter);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so the answer replaces everything shown.
                cur=1;
                mPresenter.initData(getArguments().getString("goods_id"),cur,refreshView);

            }
        });
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, from 1 to 2 for example, so
                // loadData(List) sees a value other than 1 and appends.
                cur++;
                mPresenter.initData(getArguments().getString("goods_id"),cur,refreshView);

            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.initData(getArguments().getString("goods_id"),cur,refreshView);
    }


    /**
     * Puts the id into the returned fragment's arguments; the fragment this method is called on is
     * left unchanged.
     */
    public GoodsCommentsFragment newInstance(String goods_id) {
        Bundle args = new Bundle();
        args.putString("goods_id", goods_id);
        GoodsCommentsFragment fragment = new GoodsCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(List<CommentsBean> listModel) {
        // For example, the first load and every refresh arrive with cur 1 and reset the list; the
        // first load-more arrives with cur 2 and adds to it.
        if(cur == 1){
            adapter.setNewDatas(listModel);
        }else {
            adapter.AddMoreDatas(listModel);
        }
    }
}

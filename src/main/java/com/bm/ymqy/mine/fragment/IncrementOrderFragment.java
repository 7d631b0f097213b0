/*
 * Shows a paged list of orders for one state and sheep id, with pull-to-refresh and load-more.
 * initViews reads the arguments and the stored user id, attaches the adapter to the shared data
 * list and installs the two gesture listeners. loadData, refresh and load-more all call the
 * presenter's initData with the current page number cur, and the presenter answers through
 * initData(IncrementOrderBean). cur and pageCount are the shared paging state: cur decides whether
 * a response replaces or extends data, and pageCount from the latest response limits how far
 * load-more may go.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.adapters.IncrementOrderAdapter;
import com.bm.ymqy.mine.entitys.IncrementOrderBean;
import com.bm.ymqy.mine.entitys.IncrementOrderBeen;
import com.bm.ymqy.mine.presenter.IncrementOrderContract;
import com.bm.ymqy.mine.presenter.IncrementOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class IncrementOrderFragment extends BaseFragment<IncrementOrderContract.View, IncrementOrderPresenter> implements IncrementOrderContract.View, IncrementOrderAdapter.IncrementOrderAdapterOnClick {
    @BindView(R.id.rlv_increment_order)
    RecyclerView rlv_increment_order;
    @BindView(R.id.refresh_view_io)
    SmartRefreshLayout refresh_view_io;

    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged sees the changes.
     */
    ArrayList<IncrementOrderBeen> data;
    IncrementOrderAdapter adapter;

    /**
     * Total pages from the last response; it starts at 1, so a load-more before any response goes
     * straight to the no-more branch.
     */
    private int pageCount = 1;
    private int cur = 1;
    String userId;
    String state;
    String sheepId;

    /**
     * Stores both values in the arguments bundle so they survive fragment recreation; initViews
     * reads them back.
     */
    public static IncrementOrderFragment newInstance(String state, String sheepId) {

        IncrementOrderFragment fragment = new IncrementOrderFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sheepId", sheepId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IncrementOrderPresenter getPresenter() {
        return new IncrementOrderPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_increment_order;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Falls back to an empty string only when no arguments were set; a bundle without the key
        // yields null.
        state = getArguments() != null ? getArguments().getString("state") : "";
        sheepId = getArguments() != null ? getArguments().getString("sheepId") : "";
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        rlv_increment_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new IncrementOrderAdapter(getActivity(), R.layout.item_increment_order, data, this);
        rlv_increment_order.setAdapter(adapter);

        refresh_view_io.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes initData clear the list before filling it; load-more is turned back
                // on because reaching the last page may have turned it off.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, state, sheepId, cur, refreshlayout);
            }
        });
        refresh_view_io.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Example: with pageCount 3, two load-mores fetch pages 2 and 3, and a third finds
                // cur equal to pageCount and stops.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, state, sheepId, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    // Once disabled, load-more gestures no longer reach this listener until a
                    // refresh.
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        // Blocks touches on the list while a request runs, so rows cannot be used while the list
        // is being replaced.
        refresh_view_io.setDisableContentWhenLoading(true);
        refresh_view_io.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void loadData() {
        // The first request uses cur, which is 1 on a fresh fragment, and depends on the fields
        // set in initViews.
        mPresenter.initData(userId, state, sheepId, cur, refresh_view_io);

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void initData(IncrementOrderBean model) {
        // Page 1 replaces the list; a null list just leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Later pages append only when non-empty; in every other case, page 1 included, the
        // load-more spinner is finished here.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {

            data.addAll(model.getDataList());

        } else {
            refresh_view_io.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Read after the list is updated, so the next load-more compares cur against this
        // response's page count.
        pageCount = model.getPageCount();
    }
}

/*
 * Lists the user's refund requests page by page. Pull-to-refresh, load-more and the first load all
 * call the presenter's initData with a page number. The presenter's reply comes back through
 * initData(AfrListBean). `cur` and `pageCount` are shared between the listeners and that callback:
 * the listeners decide which page to ask for, and the callback merges the rows and updates the
 * page total. Tapping a row opens the detail screen with that row's id.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.adapters.AfaAdapter;
import com.bm.ymqy.mine.entitys.AfrBean;
import com.bm.ymqy.mine.entitys.AfrListBean;
import com.bm.ymqy.mine.presenter.ApplyForRefundListContract;
import com.bm.ymqy.mine.presenter.ApplyForRefundListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 退款列表
 *
 */
public class ApplyForRefundListActivity extends
        BaseActivity<ApplyForRefundListContract.View, ApplyForRefundListPresenter> implements
        ApplyForRefundListContract.View, AfaAdapter.AfaAdapterOnClick {

    @BindView(R.id.rlv_list_afr)
    RecyclerView rlv_list_afr;
    @BindView(R.id.refresh_view_afr)
    SmartRefreshLayout refresh_view_afr;


    AfaAdapter adapter;
    ArrayList<AfrBean> data;
    String userId;
    /**
     * Starts at 1 and is replaced by each response's page count. It is the upper bound that
     * load-more checks.
     */
    private int pageCount = 1;//总页数
    private int cur = 1;//当前页

    @Override
    protected ApplyForRefundListPresenter getPresenter() {
        return new ApplyForRefundListPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("退款/售后");
        userId = SpUtil.getString(ApplyForRefundListActivity.this, MyApplication.USERID);
        rlv_list_afr.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new AfaAdapter(this, R.layout.item_list_afr, data, this,true);
        rlv_list_afr.setAdapter(adapter);
        refresh_view_afr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and turns load-more back on, because it may have been
                // disabled after the last page.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);
            }
        });
        refresh_view_afr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3 and cur 3, no request is made. Load-more shows the
                // toast and is disabled until the next refresh.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        refresh_view_afr.setDisableContentWhenLoading(true);    //是否在加载的时候禁止列表的操作
        refresh_view_afr.setDisableContentWhenRefresh(true);    //是否在刷新的时候禁止列表的操作
        // The first load asks for page 1 directly. `cur` already starts at 1, so the callback
        // treats it as a replace.
        mPresenter.initData(userId, 1, refresh_view_afr);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_list_afr;
    }

    @Override
    public void onItemClick(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        startActivity(ApplyForRefundDetailActivity.class, extras);
    }


    @Override
    public void initData(AfrListBean bean) {
        // On page 1 the list is replaced. A null page leaves it empty.
        if (cur == 1) {
            data.clear();
            if (bean.getDataList() != null) {
                data.addAll(bean.getDataList());
            }
        }
        // Later pages are appended only when they have rows. In every other case, including page
        // 1, finishLoadmore is called instead.
        if (cur > 1 && bean.getDataList() != null && bean.getDataList().size() > 0) {
            data.addAll(bean.getDataList());
        } else {
            refresh_view_afr.finishLoadmore();
        }
        adapter.notifyDataSetChanged();

        // Taken from every response, so a refresh can raise or lower the limit for the next
        // load-more.
        pageCount = bean.getPageCount();
    }
}

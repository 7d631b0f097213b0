package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.adapters.AlreadyUsedCardAdapter;
import com.bm.ymqy.mine.entitys.AlreadyUsedCardBean;
import com.bm.ymqy.mine.presenter.AlreadyUsedCardContract;
import com.bm.ymqy.mine.presenter.AlreadyUsedCardPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows used cards for the stored user id. Pull-to-refresh reloads the whole list.
 */
public class AlreadyUsedCardFragment extends BaseFragment<AlreadyUsedCardContract.View, AlreadyUsedCardPresenter>
        implements AlreadyUsedCardContract.View{

    @BindView(R.id.rlv_already_used_card)
    RecyclerView rlv_already_used_card;
    AlreadyUsedCardAdapter adapter;
    ArrayList<AlreadyUsedCardBean> data;
    String userId;
    @BindView(R.id.refresh_view_auc)
    SmartRefreshLayout refresh_view_auc;
    @Override
    protected AlreadyUsedCardPresenter getPresenter() {
        return new AlreadyUsedCardPresenter(getActivity(),mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_already_used_card;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The id is read once here, so a later change to the stored user goes unseen until the
        // views are rebuilt.
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        rlv_already_used_card.setLayoutManager(new LinearLayoutManager(getActivity()));

        data = new ArrayList<>();

        adapter = new AlreadyUsedCardAdapter(getActivity(),R.layout.item_aready_used_card,data);
        rlv_already_used_card.setAdapter(adapter);

        refresh_view_auc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.initData(userId,refreshlayout);
            }
        });
        // Content stays usable during load-more but is blocked while a refresh runs.
        refresh_view_auc.setDisableContentWhenLoading(false);
        refresh_view_auc.setDisableContentWhenRefresh(true);

    }

    @Override
    protected void loadData() {
        // The first load passes the layout itself, so the presenter treats it like a refresh.
        mPresenter.initData(userId,refresh_view_auc);
    }

    @Override
    public void initData(List<AlreadyUsedCardBean> model) {
        // Each result replaces the list entirely; this screen has no paging.
        data.clear();
        data.addAll(model);
        // Ends the refresh indicator before redrawing the rows.
        refresh_view_auc.finishRefresh();
        adapter.notifyDataSetChanged();
    }
}

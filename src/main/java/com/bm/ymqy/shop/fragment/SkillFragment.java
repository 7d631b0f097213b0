/*
 * Shows one flash-sale session's items as a paged list under a header with a countdown, taking the
 * session id from the fragment arguments. Pull-to-refresh, load-more and the first load each set
 * requestedPage and ask the presenter for that page. The presenter answers through
 * loadData(SkillListBean), which commits requestedPage to cur. Page 1 replaces the list and
 * updates the header, while later pages are appended. Tapping an item opens GoodsDetailActivity,
 * and getScrollableView hands the RecyclerView to the scrollable container.
 */
package com.bm.ymqy.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.anthony.rvhelper.wrapper.HeaderAndFooterWrapper;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.widget.SnapUpCountDownTimerView;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.adapter.SkillItemAdapter;
import com.bm.ymqy.shop.entitys.SkillListBean;
import com.bm.ymqy.shop.presenter.FgSkillContract;
import com.bm.ymqy.shop.presenter.FgSkillPresenter;
import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * des:秒杀
 */
public class SkillFragment extends BaseFragment<FgSkillContract.View, FgSkillPresenter> implements FgSkillContract.View, ScrollableHelper.ScrollableContainer {
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Backing list shared with itemAdapter, which setNewDatas and AddMoreDatas change.
     */
    ArrayList<SkillListBean.SeckillSkuListBean> list = new ArrayList<>();
    private SkillItemAdapter itemAdapter;
    private TextView tvStillTime;
    private SnapUpCountDownTimerView countDownTime;
    /**
     * Last page whose result was shown; starts at 1, so the first load asks for page 1.
     */
    private int cur = 1;
    /**
     * Page asked for by the latest request; it becomes cur only when that request's result arrives.
     */
    private int requestedPage = 1;

    @Override
    protected FgSkillPresenter getPresenter() {
        return new FgSkillPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_skill;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemAdapter = new SkillItemAdapter(getActivity(), R.layout.item_skill_item, list);
        // The wrapper puts head_skill above the items; its two views are kept in fields so
        // loadData can update the header later.
        HeaderAndFooterWrapper adapter = new HeaderAndFooterWrapper<>(itemAdapter);
        View headView = View.inflate(getActivity(), R.layout.head_skill, null);
        tvStillTime = (TextView) headView.findViewById(R.id.tv_still_time);
        countDownTime = (SnapUpCountDownTimerView) headView.findViewById(R.id.count_down_time);
        adapter.addHeaderView(headView);
        rvList.setAdapter(adapter);
        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SkillListBean.SeckillSkuListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SkillListBean.SeckillSkuListBean o, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The sku id is passed as a String, built by concatenating with an empty string.
                intent.putExtra("skuId", o.getSkuId() + "");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, SkillListBean.SeckillSkuListBean o, int position) {
                return false;
            }
        });
        refresh_view.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request asks for the next page; cur is advanced only when its result is
                // appended.
                requestedPage = cur + 1;
                mPresenter.initData(requestedPage, getArguments().getInt("id"), refresh_view);
            }
        });

        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so its result replaces the list instead of
                // appending.
                requestedPage = 1;
                mPresenter.initData(requestedPage, getArguments().getInt("id"), refresh_view);
            }
        });
    }

    @Override
    protected void loadData() {
        // Records the page before asking, so the callback commits the same value to cur.
        requestedPage = cur;
        mPresenter.initData(cur, getArguments().getInt("id"), refresh_view);
    }

    /**
     * Builds a separate fragment that carries the given id in its arguments; the instance this is
     * called on is left unchanged.
     */
    public SkillFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        SkillFragment fragment = new SkillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(SkillListBean bean) {
        // The page is committed only once data arrives, e.g. cur 2 → load-more asks for 3 → result
        // arrives → cur 3, appended.
        cur = requestedPage;
        if (cur == 1) {
            for (SkillListBean.ShowListBean item : bean.getShowList()) {
                // Only the show entry whose seckillShow equals this fragment's id sets the header;
                // if none matches, the header keeps its previous state.
                if (getArguments().getInt("id") == item.getSeckillShow()) {
                    switch (item.getName()) {
                        case "抢购中":
                            tvStillTime.setText("本场剩余时间：");
                            countDownTime.setVisibility(View.VISIBLE);
                            // Milliseconds are turned into whole seconds and split into h/m/s,
                            // e.g. 3,725,000 ms → 3725 s → 1 h, 2 min, 5 s.
                            long between = (bean.getEndTime() - bean.getNowTime()) / 1000;
                            countDownTime.setTime((int) (between / 3600), (int) (between % 3600 / 60), (int) (between % 60));
                            countDownTime.start();
                            break;
                        case "即将开始":
                            countDownTime.setVisibility(View.GONE);
                            // Any other state hides and stops the countdown, so a timer started
                            // for an earlier page-1 load does not keep running.
                            countDownTime.stop();
                            tvStillTime.setText("秒杀还未开启");
                            break;
                        default:
                            countDownTime.setVisibility(View.GONE);
                            countDownTime.stop();
                            tvStillTime.setText("本场秒杀已结束");
                            break;


                    }
                }
            }

            itemAdapter.setNewDatas(bean.getSeckillSkuList());
        } else {
            itemAdapter.AddMoreDatas(bean.getSeckillSkuList());
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public View getScrollableView() {
        return rvList;
    }
}

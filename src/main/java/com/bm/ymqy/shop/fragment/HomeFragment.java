/*
 * Builds the shop home screen as one RecyclerView driven by a VirtualLayoutManager. In it, a
 * DelegateAdapter stacks six section adapters in this order: banner, skill, booking, small
 * pictures, JingXuan and the high-quality grid. initViews creates the layout manager,
 * delegateAdapter, an RxBus listener and the refresh listener. loadData then adds the sections and
 * requests the home data and the skill data. The presenter answers through loadInfoAdapter and
 * loadSkill, which feed the section adapter fields. loadData therefore depends on delegateAdapter
 * from initViews, and both answer methods depend on the fields that loadData sets.
 */
package com.bm.ymqy.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bm.library.data.RxBus;
import com.bm.library.utils.ScreenUtils;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MyMessageListActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.adapter.BookingAdapter;
import com.bm.ymqy.shop.adapter.ConvenientBannerAdapter;
import com.bm.ymqy.shop.adapter.HighQualityAdapter;
import com.bm.ymqy.shop.adapter.JingXuanAdapter;
import com.bm.ymqy.shop.adapter.SkillAdapter;
import com.bm.ymqy.shop.adapter.SmallPicAdapter;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bm.ymqy.shop.entitys.SkillBean;
import com.bm.ymqy.shop.presenter.ShopHomeContract;
import com.bm.ymqy.shop.presenter.ShopHomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class HomeFragment extends BaseFragment<ShopHomeContract.View, ShopHomePresenter> implements ShopHomeContract.View {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshLayout;
    private ConvenientBannerAdapter convenientBannerAdapter;
    private LinearLayoutHelper linearLayoutHelper;
    private DelegateAdapter delegateAdapter;
    private HighQualityAdapter highQualityAdapter;
    private SkillAdapter skillAdapter;
    private BookingAdapter bookAdapter;
    private SmallPicAdapter smallPicAdapter;


    @Override
    protected ShopHomePresenter getPresenter() {
        return new ShopHomePresenter(this.getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop_home;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // When an RxBusBean with key "CountDownFinish" arrives, only the skill section is
        // requested again. Errors from the stream are swallowed by the empty handler.
        Subscription sub = RxBus.getDefault().toObserverable(RxBusBean.class)
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean rxBusBean) {
                        if (rxBusBean.getKey().equals("CountDownFinish")) {
                            mPresenter.requestSkill(refreshLayout);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        mSubscriptions.add(sub);
        tvCenter.setText("商城");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A separate pool that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        //设置刷新下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.initData(refreshlayout);
                // Refresh repeats both requests made by loadData, so every section's data is
                // fetched again.
                mPresenter.requestSkill(refreshlayout);
            }
        });
        // The home screen is a single page, so load-more is off.
        refreshLayout.setEnableLoadmore(false);


    }

    @Override
    protected void loadData() {
        // The order of these addAdapter calls is the order in which the sections appear on screen.
        delegateAdapter.addAdapter(getAdapter());
        delegateAdapter.addAdapter(getSkillAdapter());
        delegateAdapter.addAdapter(getBookingAdapter());
        delegateAdapter.addAdapter(getSmallPicAdapter());
        delegateAdapter.addAdapter(getJingXuanAdapter());
        delegateAdapter.addAdapter(getHighQualityAdapter());
        recyclerView.setAdapter(delegateAdapter);
        mPresenter.initData(refreshLayout);
        mPresenter.requestSkill(refreshLayout);
    }

    private DelegateAdapter.Adapter getHighQualityAdapter() {
        // A two-column grid with 7dp side margins and a 10dp bottom margin; auto expand is off, so
        // the empty cells of a short last row stay unfilled.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMargin(ScreenUtils.dip2px(getActivity(), 7), 0, ScreenUtils.dip2px(getActivity(), 7), ScreenUtils.dip2px(getActivity(), 10));
        gridLayoutHelper.setAutoExpand(false);//是否自动填充空白区域
        highQualityAdapter = new HighQualityAdapter(getActivity(), gridLayoutHelper);
        return highQualityAdapter;
    }

    private DelegateAdapter.Adapter getJingXuanAdapter() {
        // Each get*Adapter method overwrites linearLayoutHelper. After loadData the field refers
        // to this section's helper, while each section keeps the helper it was built with.
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, 0, 0, 0);
        // Kept only as a local, so loadInfoAdapter has no reference through which to pass it data.
        JingXuanAdapter jingXuanAdapter = new JingXuanAdapter(getActivity(), linearLayoutHelper);
        return jingXuanAdapter;
    }

    private DelegateAdapter.Adapter getSmallPicAdapter() {
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, 0, 0, ScreenUtils.dip2px(getActivity(), 10));
        smallPicAdapter = new SmallPicAdapter(getActivity(), linearLayoutHelper);
        return smallPicAdapter;
    }

    private DelegateAdapter.Adapter getBookingAdapter() {
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, 0, 0, ScreenUtils.dip2px(getActivity(), 10));
        bookAdapter = new BookingAdapter(getActivity(), linearLayoutHelper);
        return bookAdapter;
    }

    private DelegateAdapter.Adapter getSkillAdapter() {
        linearLayoutHelper = new LinearLayoutHelper();
        skillAdapter = new SkillAdapter(getActivity(), linearLayoutHelper);
        return skillAdapter;
    }

    @OnClick({R.id.ib_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                startActivity(SearchGoodsActivity.class);
                break;
            case R.id.ib_left:
                // A logged-in user goes to the message list with type "2". Anyone else sees a
                // toast and is sent to LoginActivity.
                if (MyApplication.getInstance().isLogin()) {
                    Intent it = new Intent(getActivity(), MyMessageListActivity.class);
                    it.putExtra("type", "2");
                    startActivity(it);
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private DelegateAdapter.Adapter getAdapter() {
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(0);
        // This bottom margin of 20 is passed as it is, not converted through dip2px like the other
        // margins.
        linearLayoutHelper.setMargin(0, 0, 0, 20);
        convenientBannerAdapter = new ConvenientBannerAdapter(getActivity(), linearLayoutHelper);
        return convenientBannerAdapter;
    }


    @Override
    public void loadInfoAdapter(FgHomeBean bean) {
        // Needs the adapters created in loadData and a non-null getImgList(), which three of the
        // calls below read.
        convenientBannerAdapter.setBannerList(bean.getLunbo());
        List<FgHomeBean.FenleiBean> fenlei = bean.getFenlei();
        convenientBannerAdapter.setFenlei(fenlei);
        highQualityAdapter.setList(bean.getImgList().getYouzhijingxuanimg());
        bookAdapter.setData(bean.getYushou());
        bookAdapter.setBanner(bean.getImgList().getYushouimg());
        smallPicAdapter.setData(bean.getImgList().getTuijianimg());

    }

    @Override
    public void loadSkill(SkillBean model) {
        // Only the skill section is updated here; both the countdown event and refresh lead to
        // this method.
        skillAdapter.setData(model);
    }
}

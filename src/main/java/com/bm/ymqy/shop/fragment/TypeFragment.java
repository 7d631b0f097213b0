/*
 * Shows a two-pane goods category browser: categories on the left and a three-column grid of the
 * selected category's goods on the right, plus a cart count badge. The presenter's initData result
 * arrives in loadData(List), which fills the left list, checks the first category and shows its
 * goods. las holds the index of the checked category, so a tap can uncheck it. The cart count is
 * fetched again on resume, when the page becomes visible while resumed, and when an RxBus event
 * keyed "CarFragment" arrives.
 */
package com.bm.ymqy.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.data.RxBus;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.adapter.LeftAdapter;
import com.bm.ymqy.shop.adapter.RightAdapter;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;
import com.bm.ymqy.shop.presenter.GoodsTypeContract;
import com.bm.ymqy.shop.presenter.GoodsTypePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * des:分类
 */
public class TypeFragment extends BaseFragment<GoodsTypeContract.View, GoodsTypePresenter> implements GoodsTypeContract.View {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.search_view)
    TextView searchView;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    Unbinder unbinder;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    private ArrayList<GoodsTypeBean> leftList;
    private ArrayList<GoodsTypeBean.GoodsListBean> rightList;
    /**
     * Index of the checked left item; it starts at 0, matching the first item checked in
     * loadData(List).
     */
    private int las;

    @Override
    protected GoodsTypePresenter getPresenter() {
        return new GoodsTypePresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_type;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        // Any RxBus post keyed "CarFragment" asks the presenter to fetch the cart count again.
        Subscription msub = RxBus.getDefault().toObserverable(RxBusBean.class).subscribe(new Action1<RxBusBean>() {

            @Override
            public void call(RxBusBean bean) {
                if (bean.getKey().equals("CarFragment")) {
                    mPresenter.getCarNum();
                }
            }
        }, new Action1<Throwable>() {
            // Passing an error action keeps RxJava from rethrowing an error as
            // OnErrorNotImplementedException; errors are then ignored.
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Kept with the base fragment's other subscriptions rather than held locally.
        mSubscriptions.add(msub); //将订阅者存入mSubscriptions

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchGoodsActivity.class);
            }
        });

        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftList = new ArrayList<>();
        leftAdapter = new LeftAdapter(getActivity(), R.layout.item_left, leftList);
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<GoodsTypeBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, GoodsTypeBean o, int position) {
                // Tapping the checked item does nothing; otherwise, e.g. las 0 and tap 2, item 2
                // is checked, item 0 unchecked, las becomes 2, and the grid shows item 2's goods.
                if (position != las) {
                    leftList.get(position).setCheck(true);
                    leftList.get(las).setCheck(false);
                    las = position;
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.setNewDatas(o.getGoodsList());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, GoodsTypeBean o, int position) {
                return false;
            }
        });


        rvRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rightList = new ArrayList<>();
        rightAdapter = new RightAdapter(getActivity(), R.layout.item_right, rightList);
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<GoodsTypeBean.GoodsListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, GoodsTypeBean.GoodsListBean o, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("skuId", o.getSkuId() + "");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, GoodsTypeBean.GoodsListBean o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The fragment is resumed while it sits hidden in a pager, so a visible-and-resumed hint
        // reruns onResume to fetch the cart count again, and hiding calls onPause.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is fetched only for a logged-in user, with a progress dialog shown first.
        if (MyApplication.getInstance().isLogin()) {
            showProgressDialog();
            mPresenter.getCarNum();
        }
    }

    @OnClick(R.id.car_view)
    public void onViewClicked() {
        if (MyApplication.getInstance().isLogin()) {
            // When logged in, the tap posts an RxBus event keyed "TypeFragment"; otherwise it
            // shows a toast and opens the login screen.
            RxBus.getDefault().post(new RxBusBean("TypeFragment", "car"));
        } else {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
        }

    }

    @Override
    public void loadData(List<GoodsTypeBean> listModel) {
        // A null or empty result leaves both panes unchanged; otherwise the categories are
        // appended and the first one is selected, which las = 0 assumes.
        if (listModel != null && listModel.size() > 0) {
            leftList.addAll(listModel);
            leftList.get(0).setCheck(true);
            leftAdapter.notifyDataSetChanged();

            rightAdapter.setNewDatas(listModel.get(0).getGoodsList());
        }
    }

    @Override
    public void setCarNum(String num) {
        // Only the exact string "0" hides the badge; e.g. "3" shows it. The text is set in both
        // cases.
        if (!TextUtils.equals(num, "0")) {
            tvCarNumber.setVisibility(View.VISIBLE);
        } else {
            tvCarNumber.setVisibility(View.GONE);
        }
        tvCarNumber.setText(num);
    }
}

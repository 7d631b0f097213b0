/*
 * Shows the user's adoption payment records as a paged list with pull-to-refresh and load-more.
 * The data list is shared with the adapter and is filled in place by initData(model). cur tracks
 * the page last requested and pageCount the total pages the server last reported. Each refresh or
 * load-more calls presenter.initData with the page and the refresh layout, and the presenter
 * answers through initData(model). Row callbacks open the order detail, the sheep detail, a dial
 * confirmation or the payment screen.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.bm.library.utils.LogUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.mine.adapters.AdoptOrderListAdapter;
import com.bm.ymqy.mine.entitys.AdoptOrderBean;
import com.bm.ymqy.mine.entitys.AdoptSheepBean;
import com.bm.ymqy.mine.presenter.AdoptOrderContract;
import com.bm.ymqy.mine.presenter.AdoptOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AdoptOrderActivity extends BaseActivity<AdoptOrderContract.View, AdoptOrderPresenter> implements AdoptOrderContract.View, AdoptOrderListAdapter.AdoptOrderListAdapterOnClick {
    @BindView(R.id.rlv_adopt)
    RecyclerView rlv_adopt;

    AdoptOrderListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared or appended, never
     * replaced.
     */
    ArrayList<AdoptSheepBean> data;
    PopupWindowTwoButton popup;
    String userId;
    @BindView(R.id.refresh_view_ao)
    SmartRefreshLayout refresh_view_ao;//刷新控件

    /**
     * Starts at 1, so a load-more before the first response reports that no more data exists.
     */
    private int pageCount = 1;
    /**
     * 1-based page number of the latest request; initData(model) reads it to decide whether to
     * replace or append.
     */
    private int cur = 1;

    @Override
    protected AdoptOrderPresenter getPresenter() {
        return new AdoptOrderPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("认养支付记录");
        userId = SpUtil.getString(this, MyApplication.USERID);
        rlv_adopt.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new AdoptOrderListAdapter(this, R.layout.item_list_adopt, data, this);
        rlv_adopt.setAdapter(adapter);
        // 下拉刷新
        refresh_view_ao.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and turns load-more back on, because an earlier
                // load-more may have disabled it after the last page.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);
            }
        });

        // 上拉加载
        refresh_view_ao.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3, cur 2 moves to page 3; at cur 3 the toast shows and
                // load-more is switched off.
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
        // 刷新和加载时禁止操作列表内容
        refresh_view_ao.setDisableContentWhenLoading(true);
        refresh_view_ao.setDisableContentWhenRefresh(true);

        // The first load asks for page 1, matching cur's initial value, so initData(model) treats
        // it as a replacement.
        mPresenter.initData(userId, 1, refresh_view_ao);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_adopt_order;
    }

    @Override
    public void onItemClicked(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        startActivity(AdoptOrderDetailActivity.class, b);
    }

    @Override
    public void onAdoptClicked(String id) {
        Bundle b = new Bundle();
        b.putString("animalClassifyId", id);
        startActivity(SheepDetailActivity.class, b);
    }

    @Override
    public void onHuishouClicked(final String phone) {
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("您确定要拨打此" + "\"" + phone + "\"电话吗吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(phone);
                popup.dismiss();
            }
        });
        popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow(contentLl, Gravity.CENTER);
    }

    @Override
    public void onPayClicked(int position) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("type", "renyang");
        // position indexes data, so it must match the adapter's current rows; the pay info goes
        // under "orderbean" and its total under "money".
        intent.putExtra("orderbean", data.get(position).getPayInfo());
        intent.putExtra("money", data.get(position).getPayInfo().getTotal_amount());
        startActivity(intent);
    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void initData(AdoptOrderBean model) {
        // Page 1 always empties the list first; a null data list leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Later pages append only non-empty results. Otherwise, including every page-1 response,
        // the load-more spinner is finished here.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_ao.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Updated after every response, so the next load-more compares against the latest page
        // count.
        pageCount = model.getPageCount();
        LogUtil.e("pageCount----->" + pageCount);
    }


}

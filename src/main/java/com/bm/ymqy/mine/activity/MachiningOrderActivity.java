/*
 * Shows the signed-in user's processing orders as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. A pull-down resets to page 1, and a pull-up asks for the next page until
 * pageCount is reached. The presenter answers each request through initData, which either replaces
 * or extends the shared data list and then notifies the adapter. Adapter callbacks open the order
 * detail or the sheep detail screen, or show a confirm popup that opens the phone dialer.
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

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.mine.adapters.MachiningOrderAdapter;
import com.bm.ymqy.mine.entitys.MachiningOrderBean;
import com.bm.ymqy.mine.entitys.MachiningSheepBean;
import com.bm.ymqy.mine.presenter.MachiningOrderContract;
import com.bm.ymqy.mine.presenter.MachiningOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MachiningOrderActivity extends BaseActivity<MachiningOrderContract.View, MachiningOrderPresenter> implements MachiningOrderContract.View, MachiningOrderAdapter.MachiningOrderAdapterOnClick {
    @BindView(R.id.rlv_machining_order)
    RecyclerView rlv_machining_order;
    @BindView(R.id.refresh_view_mo)
    SmartRefreshLayout refresh_view_mo;

    /**
     * Read once from SpUtil in initViewsAndEvents and passed with every page request.
     */
    String userId;
    MachiningOrderAdapter adapter;
    /**
     * The adapter holds this same list, so initData changes it in place and then calls
     * notifyDataSetChanged instead of making a new adapter.
     */
    ArrayList<MachiningSheepBean> data;

    PopupWindowTwoButton popup;
    /**
     * Starts at 1, so a pull-up before the first response finds cur not below pageCount and
     * reports that there is no more data.
     */
    private int pageCount = 1;//总页数
    /**
     * The 1-based page last requested; initData reads it to choose between replacing and
     * appending.
     */
    private int cur = 1;//当前页

    @Override
    protected MachiningOrderPresenter getPresenter() {
        return new MachiningOrderPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("加工订单");
        userId = SpUtil.getString(this, MyApplication.USERID);

        rlv_machining_order.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // The activity itself is passed as the click callback, which is why it implements
        // MachiningOrderAdapterOnClick.
        adapter = new MachiningOrderAdapter(this, R.layout.item_list_machining, data, this);
        rlv_machining_order.setAdapter(adapter);

        //下拉刷新，上拉加载
        refresh_view_mo.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                cur = 1;
                // Load-more is enabled again here because the load-more listener turns it off once
                // the last page is reached.
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);

            }
        });
        refresh_view_mo.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3 and cur 2, page 3 is requested; the next pull-up finds
                // 3 < 3 false, shows the toast and disables load-more.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, cur, refreshlayout);
                } else {
                    //暂无更多数据
                    ToastUtils.showMsg("暂无更多数据！");
                    // No request is sent on this path, so the load-more spinner is finished here
                    // directly.
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        //刷新中禁止内容视图滚动
        refresh_view_mo.setDisableContentWhenLoading(true);
        refresh_view_mo.setDisableContentWhenRefresh(true);

        // The first load asks for page 1, matching the initial cur value.
        mPresenter.initData(userId, 1, refresh_view_mo);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_machining_order;
    }

    @Override
    public void onItemClicked(String id) {
        Bundle bundle = new Bundle();
        // MachiningOrderDetailActivity reads this "id" key from its intent extras.
        bundle.putString("id", id);
        startActivity(MachiningOrderDetailActivity.class, bundle);

    }

    @Override
    public void onadoptClicked(String id) {
        Bundle b = new Bundle();
        b.putString("animalClassifyId", id);
        startActivity(SheepDetailActivity.class, b);
    }

    @Override
    public void onHuishouClicked(final String phone) {
        // A null or empty number shows nothing; the popup appears only for a non-empty string.
        if (phone != null && !phone.equals("")) {//确认拨打电话
            popup = new PopupWindowTwoButton(this);
            popup.getTv_content().setText("您确定要拨打此\"" + phone + "\"电话吗吗？");
            popup.getTv_title().setText("温馨提示");
            // Confirm dials and then closes the popup; cancel only closes it.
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
            // contentLl is inherited from BaseActivity and serves as the popup's anchor.
            popup.showPopupWindow(contentLl, Gravity.CENTER);
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void initData(MachiningOrderBean model) {
        // Page 1 replaces the whole list; a null list from the server leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Later pages are appended only when they are non-empty; every other case, including page
        // 1, finishes the load-more state.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_mo.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Updated after each response, so the next pull-up compares against the latest page count.
        pageCount = model.getPageCount();
    }
}

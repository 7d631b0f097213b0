/*
 * Shows the logged-in user's management-fee orders as a paged list with pull-to-refresh and
 * load-more, fetched through ManagementExpensePresenter. The first load and both gestures call the
 * presenter's initData with the user id and a page number. The presenter answers through
 * initData(ManagementExpenseBean), which replaces or appends rows in the list shared with the
 * adapter and records the page count. The adapter reports taps through three callbacks: an order
 * opens its detail screen, the adoption link opens the animal's page, and a phone tap asks for
 * confirmation before opening the dialer.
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
import com.bm.ymqy.mine.adapters.ManagmentExpenseAdapter;
import com.bm.ymqy.mine.entitys.ManagementExpenseBean;
import com.bm.ymqy.mine.entitys.ManagementExpenseSheepBean;
import com.bm.ymqy.mine.presenter.ManagementExpenseContract;
import com.bm.ymqy.mine.presenter.ManagementExpensePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 管理费订单
 */

public class ManagementExpenseActiviy extends BaseActivity<ManagementExpenseContract.View, ManagementExpensePresenter> implements ManagementExpenseContract.View, ManagmentExpenseAdapter.ManagmentExpenseAdapterOnClick {


    @BindView(R.id.rlv_managment_expense)
    RecyclerView rlv_managment_expense;
    ManagmentExpenseAdapter adapter;
    /**
     * Same list instance the adapter was built with; rows are changed in place and the adapter
     * notified, so the list must not be replaced.
     */
    ArrayList<ManagementExpenseSheepBean> data;
    String userId;
    @BindView(R.id.refresh_view_me)
    SmartRefreshLayout refresh_view_me;
    PopupWindowTwoButton popup;
    /**
     * Total pages reported by the last response. It starts at 1, so load-more is refused until a
     * response reports more pages.
     */
    private int pageCount = 1;
    /**
     * Page most recently requested; initData uses it to decide between replacing and appending
     * rows.
     */
    private int cur = 1;

    @Override
    protected ManagementExpensePresenter getPresenter() {
        return new ManagementExpensePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("管理费订单");
        // Read from shared preferences under MyApplication.USERID and sent with every page
        // request.
        userId = SpUtil.getString(this, MyApplication.USERID);
        rlv_managment_expense.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new ManagmentExpenseAdapter(this, R.layout.item_list_managment_expense, data, this);
        rlv_managment_expense.setAdapter(adapter);

        refresh_view_me.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and re-enables load-more, which the last-page branch
                // below may have turned off.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);
            }
        });
        refresh_view_me.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3, two load-mores request pages 2 and 3. The third finds
                // cur equal to pageCount, so it shows a no-more-data toast, disables load-more and
                // ends the spinner without sending a request.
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
        refresh_view_me.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refresh_view_me.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // The initial load asks for page 1, matching the starting value of cur.
        mPresenter.initData(userId, 1, refresh_view_me);


    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_managment_expense;
    }

    @Override
    public void onItemClicked(String id) {
        // The order id goes under the key "id", which ManagementExpenseDetailActivity reads to
        // load the order's details.
        Bundle b = new Bundle();
        b.putString("id", id);
        startActivity(ManagementExpenseDetailActivity.class, b);

    }

    @Override
    public void onadoptClicked(String id) {
        // SheepDetailActivity receives the id under the key "animalClassifyId".
        Bundle b = new Bundle();
        b.putString("animalClassifyId", id);
        startActivity(SheepDetailActivity.class, b);

    }

    @Override
    public void onHuishouClicked(final String phone) {
        // A new popup is built on each tap; the field keeps the latest one so the button handlers
        // can dismiss it.
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("您确定要拨打此\"" + phone + "\"电话吗吗？");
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
        // Shown centred over contentLl, a view inherited from the base class.
        popup.showPopupWindow(contentLl, Gravity.CENTER);
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneCallIntent);
    }

    @Override
    public void initData(ManagementExpenseBean model) {
        // On page 1 the list is cleared and refilled; a null row list leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Rows are appended only for later pages that have rows, and every other case, page 1
        // included, ends a load-more. Example: cur 2 with 10 rows appends them, while cur 2 with
        // no rows leaves the list unchanged.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_me.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Stored after each response, so the next load-more compares against the latest page
        // count.
        pageCount = model.getPageCount();


    }

}

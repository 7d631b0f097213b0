/*
 * Customer service screen that lists paged entries in an expandable list with pull-to-refresh and
 * load-more, and offers a message button and a dial dialog for the service phone number. The
 * presenter's initData(userId, page, layout) fetches a page. The view callback initData then
 * stores the phone and page count, and either replaces the list or appends to it. The cur and
 * pageCount fields drive paging. Request code 0 returns from login and request code 1 returns from
 * leaving a message. A login that does not succeed closes this screen.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.adapters.CenterElvAdapter;
import com.bm.ymqy.mine.entitys.CenterBean;
import com.bm.ymqy.mine.entitys.CenterListBean;
import com.bm.ymqy.mine.presenter.CenterContract;
import com.bm.ymqy.mine.presenter.CenterPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 客服中心页面
 */
public class CenterActivity extends BaseActivity<CenterContract.View, CenterPresenter> implements CenterContract.View {
    @BindView(R.id.elv_center)
    ExpandableListView elv;
    @BindView(R.id.refresh_view_center)
    SmartRefreshLayout refresh_view_center;
    /**
     * Entries of every page loaded so far, shared with the adapter.
     */
    ArrayList<CenterListBean> data;

    /**
     * phone comes from the latest page reply and is empty or null until one arrives.
     */
    String phone, userId;

    /**
     * Total pages reported by the last reply; load-more stops once cur reaches it.
     */
    private int pageCount = 1;
    /**
     * Page number of the last request, starting at 1.
     */
    private int cur = 1;
    PopupWindowTwoButton popup;
    CenterElvAdapter adapter;


    @Override
    protected CenterPresenter getPresenter() {
        return new CenterPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("客服中心");
        TextView tv = new TextView(CenterActivity.this);
        tv.setText("留言");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CenterActivity.this, LeavingMessageActivity.class);
                // Request code 1 makes onActivityResult reload from page 1 once the message is
                // sent.
                CenterActivity.this.startActivityForResult(it, 1);
            }
        });
        setRightTitleView(tv);

        refresh_view_center.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and turns load-more back on, since it may have been
                // switched off at the last page.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);
            }
        });
        refresh_view_center.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, with pageCount 3 and cur 3 no request is made, and load-more stays
                // off until the next refresh.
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
        // Blocks touches on the list while a refresh or load-more is running.
        refresh_view_center.setDisableContentWhenLoading(true);
        refresh_view_center.setDisableContentWhenRefresh(true);

        // The first load waits for a stored user id; without one, the login screen opens first.
        userId = SpUtil.getString(CenterActivity.this, MyApplication.USERID);
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(CenterActivity.this, LoginActivity.class);
            startActivityForResult(it, 0);
        } else {
            mPresenter.initData(userId, 1, refresh_view_center);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the stored id is read again and page 1 is loaded.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            userId = SpUtil.getString(CenterActivity.this, MyApplication.USERID);
            mPresenter.initData(userId, 1, refresh_view_center);
        } else if (requestCode == 0) {
            finish();
        }

        if (requestCode == 1 && resultCode == RESULT_OK) {
            cur = 1;
            // Load-more is turned back on, because the reloaded list may have more pages than
            // before.
            refresh_view_center.setEnableLoadmore(true);
            mPresenter.initData(userId, cur, refresh_view_center);
        }
    }

    @OnClick({R.id.iv_center})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_center:
                // If tapped before the first load, phone is still null and no dialog is shown.
                if (phone == null || phone.equals("")) {
                    ToastUtils.showMsg("暂无客服电话");
                    break;
                }
                popup = new PopupWindowTwoButton(this);
                // The number from the latest reply is quoted in the confirmation text.
                popup.getTv_content().setText("您确定要拨打此\"" + phone + "\"电话吗？");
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
                break;
            default:
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_center;
    }

    @Override
    public void initData(final CenterBean model, String phone) {
        this.phone = phone;
        // Updated on every reply, so load-more follows the server's latest page count.
        pageCount = model.getPageCount();
        // Page 1 starts the list again; later pages are appended to it.
        if (data == null || model.getCurrentPage() <= 1) {
            data = new ArrayList<>();
        }
        // A reply with no data list adds nothing.
        if (model.getDataList() != null) {
            data.addAll(model.getDataList());
        }
        // A later page only tells the adapter, so the list keeps its scroll position.
        if (adapter == null || model.getCurrentPage() <= 1) {
            adapter = new CenterElvAdapter(this, data);
            elv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Removes the default expand indicator from the list's groups.
        elv.setGroupIndicator(null);
    }
}

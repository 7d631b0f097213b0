/*
 * Lets the user choose how many of their unused cards to apply and hands that count back to the
 * screen that opened it. The caller's "num" extra is given to the adapter as the total. The
 * presenter loads the card list for the stored user id into the list the adapter shares. The
 * adapter reports quantity changes through onMinusClick and onPlusClick, which overwrite num.
 * Confirm and cancel both finish with RESULT_OK, so callers must read the "num" extra to tell them
 * apart. If no user id is stored, the login screen opens first and loading waits for its result.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.adapters.SelectMyCardAdapter;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.bm.ymqy.mine.presenter.SelectMyCardContract;
import com.bm.ymqy.mine.presenter.SelectMyCardPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectMyCardActivity extends BaseActivity<SelectMyCardContract.View, SelectMyCardPresenter> implements SelectMyCardContract.View, SelectMyCardAdapter.SelectMyCardAdapterOnClick {


    @BindView(R.id.refresh_view_smc)
    SmartRefreshLayout refresh_view_smc;
    @BindView(R.id.rlv_smc)
    RecyclerView rlv_smc;
    SelectMyCardAdapter adapter;
    /**
     * Shared with the adapter by reference, so initData refills this same list in place instead of
     * handing the adapter a new one.
     */
    ArrayList<NotUsedCardBean> data;
    String userId;
    /**
     * Taken from the caller's "num" extra, so it is null if the caller sent none, and it is passed
     * to the adapter unchanged.
     */
    String totalNum;//总数量
    /**
     * Starts at "1", so confirming without touching the plus or minus buttons returns 1.
     */
    String num = "1";//选择的数量

    @Override
    protected SelectMyCardPresenter getPresenter() {
        return new SelectMyCardPresenter(this, mDataRepository);
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("我的卡劵");
        totalNum = getIntent().getStringExtra("num");
        //初始化我的卡劵列表
        rlv_smc.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<NotUsedCardBean>();
        adapter = new SelectMyCardAdapter(this, R.layout.item_list_select_mycard, data, this, totalNum);
        rlv_smc.setAdapter(adapter);
        // The listener reads the userId field when the pull happens, so it uses whatever id was
        // stored later in this method or by onActivityResult.
        refresh_view_smc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.initData(userId, refreshlayout);
            }
        });
        refresh_view_smc.setDisableContentWhenLoading(false);
        // Content is blocked only during a refresh, while loading leaves it usable.
        refresh_view_smc.setDisableContentWhenRefresh(true);

        userId = SpUtil.getString(this, MyApplication.USERID);
        // A null, empty or literal "null" stored id all count as logged out.
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(this, LoginActivity.class);
            // Request code 0 is the one onActivityResult checks before loading the list.
            startActivityForResult(it, 0);
        } else {
            mPresenter.initData(userId, refresh_view_smc);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome leaves the list empty while the screen stays open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            userId = SpUtil.getString(this, MyApplication.USERID);
            mPresenter.initData(userId, refresh_view_smc);
        }
    }

    @OnClick({R.id.tv_cancel_select_mycard, R.id.tv_ok_select_mycard})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_select_mycard:
                Intent it = new Intent();
                it.putExtra("num", "0");
                setResult(RESULT_OK, it);
                finish();
                break;
            case R.id.tv_ok_select_mycard:
                Intent it1 = new Intent();
                it1.putExtra("num", num);
                setResult(RESULT_OK, it1);
                finish();
                break;
        }
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_select_mycard;
    }

    @Override
    public void initData(List<NotUsedCardBean> model) {
        // The list is cleared before adding, so repeated refreshes never duplicate cards.
        // finishRefresh stops the spinner whether a pull or a direct initData call started the
        // load.
        data.clear();
        data.addAll(model);
        refresh_view_smc.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMinusClick(String num) {
        // The adapter supplies the new count as a string, and it is stored as given, with no range
        // check here.
        this.num = num;
    }

    @Override
    public void onPlusClick(String num) {
        this.num = num;
    }
}

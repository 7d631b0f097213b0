/*
 * The user id comes from SpUtil. With a usable id the presenter loads the sheep list with an empty
 * keyword. Without one the activity opens LoginActivity and loads only after it returns RESULT_OK.
 * The search button reloads with the trimmed keyword. The presenter answers through initData,
 * which refills the list that the adapter reads.
 */
package com.bm.ymqy.farm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.entitys.FarmListBean;
import com.bm.ymqy.farm.presenter.FarmListContract;
import com.bm.ymqy.farm.presenter.FarmListPresenter;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MyAdoptActivity;
import com.bm.ymqy.mine.adapters.SelectSheepAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's pasture: the adopted sheep, searchable by name. A tap opens MyAdoptActivity on that
 * sheep.
 */
public class FarmListActivity extends BaseActivity<FarmListContract.View, FarmListPresenter> implements FarmListContract.View {

    @BindView(R.id.et_search_farm_list)
    EditText et_search_farm_list;
    @BindView(R.id.rv_farm_list)
    RecyclerView rv_farm_list;

    SelectSheepAdapter adapter;
    /**
     * The same list instance is handed to the adapter; it is cleared and refilled, never replaced,
     * so notifyDataSetChanged shows the new rows.
     */
    List<FarmListBean.AppointListBean> data;
    /**
     * Null, "" or the text "null" all count as not logged in.
     */
    String userId;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_farm_list;
    }

    @Override
    protected FarmListPresenter getPresenter() {
        return new FarmListPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName(getString(R.string.farm_list_title));

        rv_farm_list.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new SelectSheepAdapter(this, R.layout.item_farm_list, data);
        rv_farm_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<FarmListBean.AppointListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, FarmListBean.AppointListBean o, int position) {
                Bundle b = new Bundle();
                // MyAdoptActivity receives "flag" set to true and the tapped sheep's "sheepId".
                b.putBoolean("flag", true);
                b.putString("sheepId", o.getAppoint_sheep_id());
                startActivity(MyAdoptActivity.class, b);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, FarmListBean.AppointListBean o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        userId = SpUtil.getString(this, MyApplication.USERID);
        if (userId != null && !userId.equals("") && !userId.equals("null")) {
            mPresenter.initData(userId, "");
        } else {
            ToastUtils.showMsg("您还没有登录");
            // Request code 0 is the one onActivityResult checks for.
            startActivityForResult(new Intent(this, LoginActivity.class), 0);
        }
    }

    @OnClick({R.id.tv_search_farm_list})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_farm_list:
                // Without a logged-in user a search does nothing.
                if (userId != null && !userId.equals("") && !userId.equals("null")) {
                    mPresenter.initData(userId, et_search_farm_list.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login that returns RESULT_OK reloads; the id is read again because the login
        // stored it. A cancelled login leaves the list empty.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            userId = SpUtil.getString(this, MyApplication.USERID);
            mPresenter.initData(userId, "");
        }
    }

    @Override
    public void initData(FarmListBean bean) {
        data.clear();
        // A null bean or null list ends with an empty list and the empty-list toast.
        if (bean != null && bean.getAppointList() != null) {
            data.addAll(bean.getAppointList());
        }
        adapter.notifyDataSetChanged();
        if (data.isEmpty()) {
            ToastUtils.showMsg(getString(R.string.farm_list_empty));
        }
    }
}

/*
 * Shows a paged list of video records for one sheep. The intent extras "id" and "type" choose the
 * sheep and the kind of video, and the user id comes from shared preferences. Requests go to the
 * presenter's initData together with that type, and the view callback initData(model, name) either
 * replaces the list (page 1) or appends to it (later pages), then stores the page count and picks
 * the title suffix from the type. The refresh and load-more listeners share the page counter cur
 * with that callback. Tapping a row opens VideoDetailActivity for that row's order.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.adapters.LookOverVideoAdapter;
import com.bm.ymqy.mine.entitys.LookOverVideoBean;
import com.bm.ymqy.mine.entitys.LookOverVideoBeen;
import com.bm.ymqy.mine.presenter.LookOverVideoContract;
import com.bm.ymqy.mine.presenter.LookOverVideoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LookOverVideoActivity extends BaseActivity<LookOverVideoContract.View, LookOverVideoPresenter> implements
        LookOverVideoContract.View {
    LookOverVideoAdapter adapter;
    ArrayList<LookOverVideoBeen> data;
    @BindView(R.id.refresh_view_lov)
    SmartRefreshLayout refresh_view_lov;
    @BindView(R.id.rlv_lookover)
    RecyclerView rlv_lookover;
    /**
     * type is sent unchanged with every request and also selects the title suffix.
     */
    String userId, sheepId, sheepName, type;
    /**
     * Total page count from the last response. It starts at 1, so load-more does nothing useful
     * before the first reply.
     */
    private int pageCount = 1;
    private int cur=1;

    @Override
    protected LookOverVideoPresenter getPresenter() {
        return new LookOverVideoPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        sheepId = getIntent().getExtras().getString("id");
        userId = SpUtil.getString(this, MyApplication.USERID);
        // Precondition: "type" must be present, because initData calls type.equals on it.
        type = getIntent().getExtras().getString("type");
        System.out.println("sheepId----->" + sheepId);
        rlv_lookover.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new LookOverVideoAdapter(this, R.layout.item_list_shv, data);
        rlv_lookover.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LookOverVideoBeen>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, LookOverVideoBeen o, int position) {
                Intent intent = new Intent(LookOverVideoActivity.this, VideoDetailActivity.class);
                // Appending "" stores the order id as a String extra.
                intent.putExtra("ServerOrderId", o.getServerOrderId() + "");
                intent.putExtra("serverType", o.getType());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LookOverVideoBeen o, int position) {
                return false;
            }
        });

        refresh_view_lov.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cur=1;
                refreshlayout.setEnableLoadmore(true);
                // Refresh reuses the same type and sheep, so it restarts the same list at page 1.
                mPresenter.initData(userId, type, sheepId,cur, refreshlayout);
            }
        });
        refresh_view_lov.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 2, one load-more fetches page 2, and the next one shows
                // the toast and turns load-more off.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, type, sheepId, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    // Load-more stays off until a refresh turns it back on.
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        // While loading or refreshing, the list content takes no touches.
        refresh_view_lov.setDisableContentWhenLoading(true);
        refresh_view_lov.setDisableContentWhenRefresh(true);
        mPresenter.initData(userId, type, sheepId,1, refresh_view_lov);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_look_over_video;
    }

    @Override
    public void initData(LookOverVideoBean model, String name) {
        // A page-1 response clears the list and refills it, and a null list leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Only a non-empty later page is appended. Page-1 responses and empty pages fall through
        // to finishLoadmore.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_lov.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // pageCount is updated on every reply, and the next load-more compares cur with it.
        pageCount = model.getPageCount();
        sheepName = name;
        // "2" gives the VCR suffix, "3" gives 染色, and any other value gives 洗澡.
        if (type.equals("2")) {
            setTitleName(sheepName + "VCR");
        } else if (type.equals("3")) {
            setTitleName(sheepName + "染色");

        } else {
            setTitleName(sheepName + "洗澡");
        }
    }
}

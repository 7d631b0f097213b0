/*
 * Shows a paged list of photo records for one sheep, whose id comes from the intent extra "id",
 * with the user id read from shared preferences. Each request goes to the presenter's initData
 * with the fixed type "1", and the result comes back through the view callback initData(model,
 * name), which replaces or extends the backing list, stores the page count and sets the title.
 * Pull-to-refresh sets the page counter cur back to 1 and load-more advances it, so cur, shared by
 * both listeners and the callback, decides whether a response replaces or appends. Tapping a row
 * opens PhotoDetailActivity for that row's order.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.LogUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.adapters.LookoverPhotoAdapter;
import com.bm.ymqy.mine.entitys.LookOverPhotoBeen;
import com.bm.ymqy.mine.entitys.LookoverPhotoBean;
import com.bm.ymqy.mine.presenter.LookOverPhotoContract;
import com.bm.ymqy.mine.presenter.LookOverPhotoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LookOverPhotoActivity extends BaseActivity<LookOverPhotoContract.View, LookOverPhotoPresenter> implements
        LookOverPhotoContract.View {

    //写真
    String userId, sheepId, sheepName;
    @BindView(R.id.rlv_lookover_photo)
    RecyclerView rlv_lookover_photo;
    ArrayList<LookOverPhotoBeen> data;
    LookoverPhotoAdapter adapter;
    @BindView(R.id.refresh_view_lop)
    SmartRefreshLayout refresh_view_lop;
    /**
     * Total page count from the most recent response. It starts at 1, so a load-more before any
     * response shows the no-more-data toast.
     */
    private int pageCount = 1;
    /**
     * 1-based number of the page most recently requested.
     */
    private int cur=1;

    @Override
    protected LookOverPhotoPresenter getPresenter() {
        return new LookOverPhotoPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Precondition: the launching intent carries extras, since getExtras() is dereferenced
        // directly.
        sheepId = getIntent().getExtras().getString("id");
        userId = SpUtil.getString(this, MyApplication.USERID);
        System.out.println("sheepId----->" + sheepId);
        rlv_lookover_photo.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // The adapter is built over the same list object, so changing data and then calling
        // notifyDataSetChanged redraws the rows.
        adapter = new LookoverPhotoAdapter(this, R.layout.item_list_shp, data);
        rlv_lookover_photo.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LookOverPhotoBeen>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, LookOverPhotoBeen o, int position) {
                LogUtil.e("o.getResUrl()---->" + o.getResUrl());
                LogUtil.e("o.getThumbUrl()---->" + o.getThumbUrl());
                Intent intent = new Intent(LookOverPhotoActivity.this, PhotoDetailActivity.class);
                // The detail screen receives the row's order id and type under these extra keys.
                intent.putExtra("ServerOrderId", o.getServerOrderId());
                intent.putExtra("serverType", o.getType());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LookOverPhotoBeen o, int position) {
                return false;
            }
        });

        refresh_view_lop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the callback clear the list instead of appending to
                // it.
                cur=1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, "1", sheepId,cur, refreshlayout);
            }
        });
        refresh_view_lop.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3 and cur 1, two load-mores request pages 2 and 3, and a
                // third shows the toast.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, "1", sheepId, cur, refreshlayout);
                } else{
                    ToastUtils.showMsg("暂无更多数据！");
                    // Load-more is switched off at the last page, and a refresh switches it back
                    // on.
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        // Rows stay untouchable while a load or refresh is running, so no taps land on a list that
        // is about to change.
        refresh_view_lop.setDisableContentWhenLoading(true);
        refresh_view_lop.setDisableContentWhenRefresh(true);
        // The first load asks for page 1 directly, matching the initial value of cur.
        mPresenter.initData(userId, "1", sheepId,1, refresh_view_lop);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_lookover_photo;
    }

    @Override
    public void initData(LookoverPhotoBean model, String name) {
        // A page-1 response replaces the whole list, and a null list from the model leaves it
        // empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Later pages are appended only when non-empty. Every other case, page 1 included, goes to
        // the else branch and ends the load-more indicator.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_lop.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // The count is refreshed on every response, so the next load-more compares cur with the
        // latest total.
        pageCount = model.getPageCount();
        sheepName = name;
        // The title is the sheep name from the response followed by a fixed suffix.
        setTitleName(sheepName + "写真");
    }

}

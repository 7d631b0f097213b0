/*
 * Lists the user's collected sheep with pull-to-refresh, load-more, a tap to open a detail screen
 * and a long press to delete a collection entry. Paging works through cur and pageCount: refresh,
 * load-more and loadData ask the presenter for page cur, and its reply arrives in initData, which
 * replaces the list on page 1 and appends on later pages. Deleting goes through a confirmation
 * popup to the presenter; on success deleteCollectOk reloads page 1 so the removed entry drops out
 * of the list.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.mine.adapters.LiveSheepListAdapter;
import com.bm.ymqy.mine.entitys.LiveSheepBean;
import com.bm.ymqy.mine.entitys.SheepBean;
import com.bm.ymqy.mine.presenter.LiveSheepContract;
import com.bm.ymqy.mine.presenter.LiveSheepPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LiveSheepFragment extends BaseFragment<LiveSheepContract.View, LiveSheepPresenter> implements LiveSheepContract.View {
    @BindView(R.id.rlv_live_sheep_fg)
    RecyclerView rlv_live_sheep_fg;
    @BindView(R.id.refresh_view_ls)
    SmartRefreshLayout refresh_view_ls;

    /**
     * Shared with the adapter and changed in place, never reassigned.
     */
    ArrayList<SheepBean> data;
    LiveSheepListAdapter adapter;
    /**
     * Holds the latest confirmation popup; each long press replaces it, and its button listeners
     * dismiss whatever this field holds when they run.
     */
    PopupWindowTwoButton popup;

    private int pageCount = 1;
    /**
     * Page to request; because pageCount starts at 1, a load-more before any reply stops at once.
     */
    private int cur = 1;
    String userId;

    @Override
    protected LiveSheepPresenter getPresenter() {
        return new LiveSheepPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_live_sheep;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        rlv_live_sheep_fg.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new LiveSheepListAdapter(getActivity(), R.layout.item_list_live_sheep, data);
        rlv_live_sheep_fg.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SheepBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SheepBean o, int position) {
                Bundle b = new Bundle();
                // The detail screen receives only the classify id of the tapped row.
                b.putString("animalClassifyId", o.getAnimalClassifyId());
                startActivity(SheepDetailActivity.class, b);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final SheepBean o, int position) {
                System.out.println("position----->" + position);

                // A new popup is built for each long press; the pressed row is captured through
                // the final parameter o for the delete call.
                popup = new PopupWindowTwoButton(getActivity());
                popup.getTv_content().setText("您确定要删除此收藏吗？");
                popup.getTv_title().setText("温馨提示");
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list itself is not changed here, so this only redraws; the row
                        // disappears once deleteCollectOk reloads page 1.
                        mPresenter.deleteCollect(userId, o.getCollectId());
                        adapter.notifyDataSetChanged();
                        popup.dismiss();
                    }
                });
                popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(getLayoutView(), Gravity.CENTER);
                // Returns true to report the long press as handled.
                return true;
            }
        });
        refresh_view_ls.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes initData clear and refill the list; load-more is enabled again in
                // case the last page turned it off.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, cur, refreshlayout);
            }
        });
        refresh_view_ls.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Example: pageCount 2 allows one load-more for page 2, and the next one takes the
                // else branch.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    // Once disabled, load-more gestures no longer reach this listener until a
                    // refresh.
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        refresh_view_ls.setDisableContentWhenLoading(true);
        refresh_view_ls.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void loadData() {
        // Requests page cur with the user id read in initViews.
        mPresenter.initData(userId,cur,refresh_view_ls);
    }

    @Override
    public void initData(LiveSheepBean model) {
        // Page 1 replaces the list; a null list leaves it empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Pages after 1 append only non-empty results; otherwise the load-more spinner is
        // finished, which also happens on page 1.
        if (cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {

            data.addAll(model.getDataList());

        } else {
            refresh_view_ls.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Updated last, so it bounds the next load-more.
        pageCount = model.getPageCount();
    }

    @Override
    public void deleteCollectOk(String message) {
        ToastUtils.showMsg(message);
        // Back to page 1 so the reply replaces the whole list instead of being appended to it.
        cur = 1;
        mPresenter.initData(userId, cur, refresh_view_ls);
    }
}

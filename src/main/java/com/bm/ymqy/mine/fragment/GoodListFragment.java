package com.bm.ymqy.mine.fragment;

import android.content.Intent;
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
import com.bm.ymqy.mine.adapters.GoodListAdapter;
import com.bm.ymqy.mine.entitys.GoodInfoBean;
import com.bm.ymqy.mine.entitys.GoodListBean;
import com.bm.ymqy.mine.presenter.GoodListContract;
import com.bm.ymqy.mine.presenter.GoodListPresenter;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Paged list of the user's collected goods. A tap opens the detail screen and a long press offers
 * removal. Refresh restarts at page 1, and load-more asks for the next page.
 */
public class GoodListFragment extends BaseFragment<GoodListContract.View, GoodListPresenter>
        implements GoodListContract.View {

    @BindView(R.id.rlv_list_good_fg)
    RecyclerView rlv_list_good_fg;
    GoodListAdapter adapter;
    String userId;
    /**
     * pageCount comes from the latest response. cur is the page last requested and starts at 1.
     */
    private int pageCount = 1;
    private int cur = 1;
    ArrayList<GoodInfoBean> data;
    PopupWindowTwoButton popup;

    @BindView(R.id.refresh_view_gl)
    SmartRefreshLayout refresh_view_gl;

    @Override
    protected GoodListPresenter getPresenter() {
        return new GoodListPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_good_list;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        rlv_list_good_fg.setLayoutManager(new LinearLayoutManager(getActivity()));

        data = new ArrayList<>();

        adapter = new GoodListAdapter(getActivity(), R.layout.item_list_goodifno, data);
        rlv_list_good_fg.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<GoodInfoBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, GoodInfoBean o, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The concatenation sends skuId as a String extra whatever its type.
                intent.putExtra("skuId", "" + o.getSkuId());
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final GoodInfoBean o, int position) {
                // A new popup is built for each long press and stored in the field, so both
                // buttons dismiss the latest one.
                popup = new PopupWindowTwoButton(getActivity());
                popup.getTv_content().setText("您确定要删除此收藏吗？");
                popup.getTv_title().setText("温馨提示");
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows change only when deleteCollectOk reloads after the presenter
                        // reports success.
                        mPresenter.deleteCollect(userId,o.getCollectId());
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
                return true;
            }
        });

        refresh_view_gl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes initData clear the rows before adding new ones.
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
               mPresenter.initData(userId,cur,refreshlayout);
            }
        });
        refresh_view_gl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example with pageCount 3: pulls fetch pages 2 and 3, and the next pull shows the
                // toast. Past the last page, load-more is switched off for this layout.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId,cur,refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        refresh_view_gl.setDisableContentWhenLoading(true);
        refresh_view_gl.setDisableContentWhenRefresh(true);

    }

    @Override
    protected void loadData() {

        mPresenter.initData(userId,cur,refresh_view_gl);

    }

    @Override
    public void initData(GoodListBean model) {
        // Page 1 replaces the rows. Later pages append only when they hold items. Every other
        // case, including page 1, ends the load-more indicator.
        if(cur == 1){
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        if (cur> 1 && (model.getDataList() != null && model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_gl.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // Stored after each response, so the next load-more check uses the newest total.
        pageCount = model.getPageCount();
    }

    @Override
    public void deleteCollectOk(String message) {
        ToastUtils.showMsg(message);
        cur = 1;
        mPresenter.initData(userId,cur,refresh_view_gl);
    }
}

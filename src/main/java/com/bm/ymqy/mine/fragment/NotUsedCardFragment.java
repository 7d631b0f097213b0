/*
 * Lists the user's unused cards in a pull-to-refresh RecyclerView, and a tapped card leads to a
 * sheep picker popup. initViews reads the user id and sets up both the list and the popup.
 * loadData and each pull-down ask the presenter for cards, which come back through initData.
 * Clicking a card stores its type and calls the presenter's getadoptInfo; getadoptInfoOk fills and
 * shows the popup. Picking a sheep then opens the activity chosen by that stored type.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.farm.entitys.FarmListBean;
import com.bm.ymqy.mine.activity.DyeingServiceActivity;
import com.bm.ymqy.mine.activity.PhotoServiceActivity;
import com.bm.ymqy.mine.activity.ShowerServiceActivity;
import com.bm.ymqy.mine.activity.VCRServiceActivity;
import com.bm.ymqy.mine.activity.WonderlandActivity;
import com.bm.ymqy.mine.adapters.NotUsedCardAdapter;
import com.bm.ymqy.mine.adapters.SelectSheepAdapter;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.bm.ymqy.mine.presenter.NotUsedCardContract;
import com.bm.ymqy.mine.presenter.NotUsedCardPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 未用卡
 */
public class NotUsedCardFragment extends BaseFragment<NotUsedCardContract.View, NotUsedCardPresenter> implements NotUsedCardContract.View, NotUsedCardAdapter.NotUsedCardAdapterOnClicke {
    @BindView(R.id.rlv_not_used_card)
    RecyclerView rlv_not_used_card;
    @BindView(R.id.refresh_view_nuc)
    SmartRefreshLayout refresh_view_nuc;
    NotUsedCardAdapter adapter;
    ArrayList<NotUsedCardBean> data;
    /**
     * Holds the card type from the last onItemClicked call; it is read when a sheep is picked, to
     * choose which activity to open.
     */
    String type;
    SelectSheepAdapter adapter1;
    /**
     * Backs the popup's list and is refilled on each getadoptInfoOk.
     */
    ArrayList<FarmListBean.AppointListBean> data1;
    BasePopupWindow popup;
    View conentView;

    @Override
    protected NotUsedCardPresenter getPresenter() {
        return new NotUsedCardPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_not_used_card;
    }

    String userId;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The user id is read only once, here, and both the first load and every pull-down reuse
        // it.
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        rlv_not_used_card.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        // Passing this fragment as the click callback routes card clicks to onItemClicked.
        adapter = new NotUsedCardAdapter(getActivity(), R.layout.item_not_used_card, data, this);
        rlv_not_used_card.setAdapter(adapter);
        // 刷新控件
        refresh_view_nuc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 下拉刷新数据
                mPresenter.initData(userId, refreshlayout);
            }


        });
        refresh_view_nuc.setDisableContentWhenLoading(false);
        // Content is locked only during a pull-down refresh, not during load-more.
        refresh_view_nuc.setDisableContentWhenRefresh(true);
        initPopup();
    }

    private void initPopup() {
        data1 = new ArrayList<>();
        popup = new BasePopupWindow(getActivity(), R.layout.pupup_select_sheep, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        conentView = popup.getConentView();
        RecyclerView rlv_select_sheep = (RecyclerView) conentView.findViewById(R.id.rlv_select_sheep);
        rlv_select_sheep.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter1 = new SelectSheepAdapter(getActivity(), R.layout.item_select_sheep, data1);
        rlv_select_sheep.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<FarmListBean.AppointListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, FarmListBean.AppointListBean o, int position) {
                // Each target activity gets the picked sheep's id and name plus flag=true in the
                // same bundle.
                Bundle b = new Bundle();
                b.putString("sheepId", o.getAppoint_sheep_id());
                b.putString("sheepName", o.getAppointName());
                b.putBoolean("flag", true);
                // The values "1" through "4" each pick one service activity. Any other value, such
                // as "5", falls through to WonderlandActivity.
                if (type.equals("1")) {
                    startActivity(PhotoServiceActivity.class,b);
                } else if (type.equals("2")) {
                    startActivity(VCRServiceActivity.class,b);
                } else if (type.equals("3")){
                    startActivity(DyeingServiceActivity.class,b);
                }else if (type.equals("4")){
                    startActivity(ShowerServiceActivity.class,b);
                }else{
                    startActivity(WonderlandActivity.class,b);
                }
                popup.dismiss();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, FarmListBean.AppointListBean o, int position) {
                return false;
            }
        });
        // A click on rl_select_sheep closes the popup without opening anything.
        conentView.findViewById(R.id.rl_select_sheep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load uses the same presenter call as a pull-down refresh, with
        // refresh_view_nuc passed as the layout.
        mPresenter.initData(userId, refresh_view_nuc);
    }

    @Override
    public void initData(List<NotUsedCardBean> model) {
        // Refills the same list object the adapter was built with, so the adapter sees the new
        // rows. An empty model leaves the list empty.
        data.clear();
        data.addAll(model);
        // Ends the refresh state whether the result came from loadData or from a pull-down.
        refresh_view_nuc.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getadoptInfoOk(FarmListBean fb) {
        data1.clear();
        // Earlier popup rows are dropped before the new appoint list is shown.
        data1.addAll(fb.getAppointList());
        adapter1.notifyDataSetChanged();
        // layoutView comes from BaseFragment, and the popup is centered over it.
        popup.showPopupWindow(layoutView, Gravity.CENTER);
    }


    @Override
    public void onItemClicked(String type) {
        // The type is stored before the request, so the popup's item click can tell which card
        // type started it.
        this.type = type;
        mPresenter.getadoptInfo(userId);
    }
}

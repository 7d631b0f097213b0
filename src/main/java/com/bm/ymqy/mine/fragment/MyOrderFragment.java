/*
 * Shows one paged order list, filtered by the state passed to newInstance, and handles the actions
 * on each order row. initViews wires a pull-to-refresh and load-more layout to the presenter's
 * initData. The presenter answers through initData(MyOrderListBean), which replaces or appends
 * rows depending on cur. Row actions either open another screen or show a confirm popup that calls
 * the presenter, and the delete, cancel and confirm callbacks reload page 1. Cancelling takes two
 * steps: the presenter fetches the reasons, getCancelListOk fills dataCancel, and initPopupCancel
 * lets the user pick one before cancel is sent.
 */
package com.bm.ymqy.mine.fragment;

import android.content.ClipboardManager;
import android.content.Context;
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
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.activity.CommentGoodActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.LogisticsDetailActivity;
import com.bm.ymqy.mine.activity.OrderDetailActivity;
import com.bm.ymqy.mine.adapters.MyOrderAdapter;
import com.bm.ymqy.mine.adapters.SelectCauseAdapter;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.MyOrderBean;
import com.bm.ymqy.mine.entitys.MyOrderListBean;
import com.bm.ymqy.mine.presenter.MyOrderContract;
import com.bm.ymqy.mine.presenter.MyOrderPresenter;
import com.bm.ymqy.shop.activity.WriteOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment<MyOrderContract.View, MyOrderPresenter> implements MyOrderContract.View, MyOrderAdapter.MyOrderAdapterOnClick {
    @BindView(R.id.refresh_view_my_order)
    public SmartRefreshLayout refresh_view_my_order; //刷新加载控件
    @BindView(R.id.rlv_my_order_fg)
    RecyclerView rlv_my_order_fg;
    /**
     * Order filter read from the "state" argument and sent with every initData request.
     */
    int state;
    /**
     * Total pages reported by the last response; load-more stops once cur reaches it. It starts at
     * 1, so no further page is requested before the first response arrives.
     */
    private int pageCount = 1;
    private int cur = 1;//当前页，从1开始
    String userId;
    /**
     * Selected row in the cancel-reason popup. It starts at 0, and is reset when the popup is built,
     * so confirming without tapping a row uses the first reason, the one shown checked.
     */
    int index = 0;

    /**
     * Shared with adapter, so it is changed in place and followed by notifyDataSetChanged rather
     * than replaced.
     */
    ArrayList<MyOrderBean> data;
    MyOrderAdapter adapter;
    /**
     * One field serves every confirm dialog. Each handler builds a new popup, and its button
     * listeners dismiss whatever this field holds when clicked.
     */
    PopupWindowTwoButton popup;

    BasePopupWindow popupCancel;
    ArrayList<CauseBean> dataCancel;
    SelectCauseAdapter adapterCancel;
    View conentViewCancel;

    /**
     * State travels in the arguments Bundle so the fragment can be recreated with it; initViews
     * reads it back and falls back to 0 when there are no arguments.
     */
    public static MyOrderFragment newInstance(int state) {
        MyOrderFragment f = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        f.setArguments(args);
        return f;
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_my_order;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        state = getArguments() != null ? getArguments().getInt("state") : 0;
        rlv_my_order_fg.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new MyOrderAdapter(getActivity(), R.layout.item_my_order, data, this);
        rlv_my_order_fg.setAdapter(adapter);
        refresh_view_my_order.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新下拉
                cur = 1;
                // Refresh restarts at page 1 and turns load-more back on, because the last-page
                // branch below may have turned it off.
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, state, cur, refreshlayout);
            }
        });
        refresh_view_my_order.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                if (cur < pageCount) {
                    // Example: with pageCount 3, pulls request pages 2 and 3. At cur 3 the next
                    // pull shows the no-more toast and disables load-more until the next refresh.
                    cur++;
                    mPresenter.initData(userId, state, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.finishLoadmore();
                }
            }
        });
        // Blocks touches on the list while a refresh or load is running, while rows may be cleared
        // or appended.
        refresh_view_my_order.setDisableContentWhenLoading(true);
        refresh_view_my_order.setDisableContentWhenRefresh(true);
        // Created once and later refilled in place by getCancelListOk, so each reason adapter
        // built in initPopupCancel reads the current reasons.
        dataCancel = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(it, 0);
        } else {
            // The first request is for page 1, which matches the starting value of cur.
            mPresenter.initData(userId, state, 1, refresh_view_my_order);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes back from login. Code 1 comes back from CommentGoodActivity, started in
        // onCommentClicked, and after it the list is reloaded from page 1.
        if (requestCode == 0) {
            if (resultCode == getActivity().RESULT_OK) {
                userId = SpUtil.getString(getActivity(), MyApplication.USERID);
                mPresenter.initData(userId, state, 1, refresh_view_my_order);
            }
        }
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                cur = 1;
                mPresenter.initData(userId, state, cur, refresh_view_my_order);
            }
        }
    }

    @Override
    public void onItemClicked(String id) {
        Intent it = new Intent(getActivity(), OrderDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void onCopyClicked(String id) {
        // Puts the order id on the system clipboard through the platform ClipboardManager.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(id);
        ToastUtils.showMsg("复制成功。");
    }

    @Override
    public void onPayClicked(String id) {
        // Tapping pay opens the order detail screen with the id, the same as tapping the row; the
        // refund and return actions below do the same.
        Intent it = new Intent(getActivity(), OrderDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void onDeleteClicked(final String id) {
        popup = new PopupWindowTwoButton(getActivity());
        popup.getTv_content().setText("您确定要删除此订单吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delete(userId, id);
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
    }

    @Override
    public void onCancelClicked(final String id) {
        popup = new PopupWindowTwoButton(getActivity());
        popup.getTv_content().setText("您确定要取消此订单吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming here does not cancel the order yet. It only fetches the reason list,
                // and the cancel request is sent from initPopupCancel.
                mPresenter.getCancelList(id);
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
    }

    @Override
    public void onOrderClicked(String id) {
        // On success addOrderOk opens WriteOrderActivity, passing the presenter's message as "str"
        // and an empty cartId.
        mPresenter.addOrder(id, userId);
    }

    @Override
    public void onLogisticsClicked(String id) {
        Bundle b = new Bundle();
        b.putString("orderId", id);
        b.putString("orderType", "1");
        startActivity(LogisticsDetailActivity.class, b);
    }

    @Override
    public void onTuiKuanClicked(String id) {
        Intent it = new Intent(getActivity(), OrderDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void onTuihuoClicked(String id) {
        Intent it = new Intent(getActivity(), OrderDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void onTipClicked(final String id) {
        popup = new PopupWindowTwoButton(getActivity());
        popup.getTv_content().setText("您确定要提醒发货吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.remindingSend(userId, id);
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
    }

    @Override
    public void onOkClicked(final String id) {
        popup = new PopupWindowTwoButton(getActivity());
        popup.getTv_content().setText("您确定要确认收货吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirm(userId, id);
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
    }

    @Override
    public void onCommentClicked(String id, String goodsId, String skuId, String osId) {
        Intent it = new Intent(getActivity(), CommentGoodActivity.class);
        it.putExtra("goodsId", goodsId);
        it.putExtra("skuId", skuId);
        it.putExtra("orderId", id);
        it.putExtra("osId", osId);
        // Request code 1 makes onActivityResult reload page 1 when the comment screen returns
        // RESULT_OK.
        startActivityForResult(it, 1);
    }

    @Override
    public void initData(MyOrderListBean model) {
        // On page 1 the list is replaced and load-more is re-enabled; a null list leaves the page
        // empty.
        if (cur == 1) {
            refresh_view_my_order.setEnableLoadmore(true);
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        // Later pages are appended only when they bring rows. Every other case, page 1 included,
        // ends the load-more indicator. For example, cur 2 with an empty list appends nothing and
        // just finishes loading.
        if (cur > 1 && model.getDataList() != null && model.getDataList().size() > 0) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_my_order.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
        // pageCount is updated after the rows, so the next load-more compares cur against this
        // response.
        pageCount = model.getPageCount();
    }

    @Override
    public void deleteOk(String message) {
        ToastUtils.showMsg(message);
        // Resetting cur makes the reply replace the list instead of appending to it.
        cur = 1;
        mPresenter.initData(userId, state, cur, refresh_view_my_order);
    }

    @Override
    public void cancelOk(String message) {
        ToastUtils.showMsg(message);
        cur = 1;
        mPresenter.initData(userId, state, cur, refresh_view_my_order);
    }

    @Override
    public void getCancelListOk(List<CauseBean> cause, String id) {
        // Copies the reasons into the list the popup adapter reads, then builds the popup for the
        // same order id.
        dataCancel.clear();
        dataCancel.addAll(cause);
        initPopupCancel(id);
    }

    @Override
    public void confirmOk(String message) {
        ToastUtils.showMsg(message);
        cur = 1;
        mPresenter.initData(userId, state, cur, refresh_view_my_order);
    }

    @Override
    public void remindingSendOk(String message) {
        // A reminder does not change the order list, so only the message is shown.
        ToastUtils.showMsg(message);
    }

    @Override
    public void addOrderOk(String message) {
        Intent intent = new Intent(getActivity(), WriteOrderActivity.class);
        intent.putExtra("str", message);
        intent.putExtra("cartId", "");
        startActivity(intent);
    }

    private void initPopupCancel(final String id) {
        index = 0;
        popupCancel = new BasePopupWindow(getActivity(), R.layout.pupup_select_cause, -1, -1);
        conentViewCancel = popupCancel.getConentView();
        RecyclerView rlv_select_cause = (RecyclerView) conentViewCancel.findViewById(R.id.rlv_select_cause);
        rlv_select_cause.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterCancel = new SelectCauseAdapter(getActivity(), R.layout.item_select_cause, dataCancel);
        rlv_select_cause.setAdapter(adapterCancel);
        adapterCancel.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<CauseBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, CauseBean o, int position) {
                // Records the chosen row and has the adapter redraw which reason is marked.
                index = position;
                adapterCancel.setIndex(index);
                adapterCancel.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, CauseBean o, int position) {
                return false;
            }
        });
        conentViewCancel.findViewById(R.id.tv_select_cause_bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCancel.dismiss();
            }
        });
        // Tapping rl_select_cause closes the popup just as the cancel button does.
        conentViewCancel.findViewById(R.id.rl_select_cause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCancel.dismiss();
            }
        });
        conentViewCancel.findViewById(R.id.tv_select_cause_bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the reason id and text found at index. This relies on dataCancel holding
                // an entry at that position.
                mPresenter.cancel(userId, id, dataCancel.get(index).getRefundReasonId(), dataCancel.get(index).getCause());
                popupCancel.dismiss();
            }
        });
        popupCancel.showPopupWindow(getLayoutView(), Gravity.CENTER);
    }
}

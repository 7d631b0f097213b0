/*
 * Drives the order list screen: each public method shows the view's progress dialog, builds a
 * string map of request fields, posts it through the repository's data manager to one endpoint,
 * and routes the string response back to the view. Responses are either parsed with JsonUtil into
 * list or cause beans, or forwarded as fixed messages or raw text. The inherited view reference is
 * checked for null before use, and each failure hides the dialog and then defers to
 * HttpSubscriber's own error handling. initData also closes the caller's RefreshLayout, so
 * pull-to-refresh and load-more end on both success and failure.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.MyOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;

/**
 * @desc: 类描述：我的订单业务操作
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {

    private Context mContext;
    /**
     * Source of the data manager that every request in this class goes through.
     */
    private DataRepository mRepository;

    /**
     * Both collaborators are supplied by the caller and kept for the presenter's lifetime.
     */
    public MyOrderPresenter(Context mContext, DataRepository repository) {
        this.mContext = mContext;
        mRepository = repository;
    }

    /**
     * Loads one page of orders filtered by orderStatus, with cur as the page index. Whether cur
     * equals 1 decides which RefreshLayout state is finished, so callers must pass 1 for a fresh
     * load and higher numbers for load-more.
     */
    @Override
    public void initData(String userId, final int orderStatus, final int cur, final RefreshLayout refreshlayout) {
        // The dialog is shown only when a view is present; each callback below hides it again.
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // All fields travel as strings, so ints are converted by concatenation; for example, cur 2
        // is sent as "2".
        dataMap.put("currentPage", cur + "");
        // pageNum is fixed at 10 and is not taken from the caller.
        dataMap.put("pageNum", "10");
        dataMap.put("orderStatus", orderStatus + "");
        // The endpoint path is relative; the data manager builds and sends the request from it and
        // the map.
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/selectOrderAll", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        // A null view means there is nothing to update, so the response is
                        // dropped.
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        // Example: cur 1 came from a pull-to-refresh, so finishRefresh ends it;
                        // cur 3 came from load-more, so finishLoadmore ends that instead.
                        if (cur == 1) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadmore();
                        }
                        // The whole response body maps to one MyOrderListBean, which is passed to
                        // the view as is.
                        MyOrderListBean model = JsonUtil.getModel(data, MyOrderListBean.class);
                        view.initData(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure mirrors success: the dialog is hidden, then the same page-1 test
                        // picks which refresh state to end so the list does not keep spinning.
                        if (view != null)
                            view.hideProgressDialog();
                        if (cur == 1) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadmore();
                        }
                        // The base subscriber's error handling runs first, then the stack trace is
                        // printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Deletes one order for the user; on success the response body is not read and a fixed message
     * goes to deleteOk.
     */
    @Override
    public void delete(String userId, final String orderId) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/delOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.deleteOk("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Closes an order with the chosen reason id and a free-text cause. On success it reuses
     * deleteOk, the same callback delete uses, with a different message.
     */
    @Override
    public void cancel(String userId, final String orderId, final String refundReasonId, final String cause) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        dataMap.put("refundReasonId", refundReasonId);
        dataMap.put("cause", cause);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/closeOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.deleteOk("关闭订单成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the cancel reasons with an empty request map. The id is never sent, but it is handed
     * back with the parsed list so the view can tie the reasons to the order they were asked for.
     */
    @Override
    public void getCancelList(final String id) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/cancelCause", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        // The response is a JSON array, parsed through CauseBean[] into a List.
                        List<CauseBean> cause = JsonUtil.getListModel(data, CauseBean[].class);
                        view.getCancelListOk(cause, id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Confirms receipt of an order; on success confirmOk gets a fixed message and the body is
     * ignored.
     */
    @Override
    public void confirm(String userId, final String orderId) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/confirm", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.confirmOk("您已确认收货");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Posts a remindingSend request for the order; on success remindingSendOk gets a fixed
     * message.
     */
    @Override
    public void remindingSend(String userId, final String orderId) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/remindingSend", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.remindingSendOk("提醒成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Resubmits an order through a goods endpoint, taking orderId before userId. The raw response
     * string goes to addOrderOk without parsing.
     */
    @Override
    public void addOrder(final String orderId, String userId) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/againSubmit", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.addOrderOk(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

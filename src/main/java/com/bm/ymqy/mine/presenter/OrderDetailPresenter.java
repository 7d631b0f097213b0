/*
 * Runs the order detail screen's server actions and reports each result to the attached view. Each
 * public method follows one pattern: show a progress dialog, build a map of request fields, send
 * it through the repository's data manager with `loadEncipherPostJsonInfo`, and subscribe with an
 * `HttpSubscriber`. On success `onNext` hides the dialog and calls the matching view callback. On
 * failure `onError` hides the dialog and passes the error to the base subscriber. Every use of
 * `view` is guarded by a null check, so a detached view simply drops the result.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.OrderDetailBean;
import com.bm.ymqy.mine.entitys.RefundReasonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * The presenter keeps no per-request state, so calls may overlap; each one builds its own map and
 * its own subscriber.
 */
public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    private Context mContext;
    /**
     * Source of `getDataManager()`, which every method here uses to send its request.
     */
    private DataRepository mRepository;

    public OrderDetailPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void getOrderDetailInfo(String userId, String orderId) {
        // The view may already be detached when a request starts or ends, so each show, hide and
        // callback is done only when `view` is non-null.
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Sends `userId` and `orderId` to the order info endpoint and gets back the raw response
        // string that `onNext` parses.
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/orderInfo", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null)
                    view.hideProgressDialog();
            }
        });
        // The dialog is hidden in `onNext`, `onCompleted` and `onError`, so it closes on both
        // success and failure, even if that means hiding it twice.
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Turns the response JSON into an `OrderDetailBean` before handing it to the
                    // view; parsing happens only while a view is attached.
                    OrderDetailBean odb = JsonUtil.getModel(s, OrderDetailBean.class);
                    view.getOrderDetailInfoOk(odb);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null)
                    view.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.hideProgressDialog();
            }
        });
    }

    @Override
    public void delete(String userId, String orderId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Deletes the order named by `userId` and `orderId`; the response body is not read, and a
        // successful emission counts as success.
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/delOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.deleteOk("删除成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                // In this method and those below, the dialog is hidden before the base subscriber
                // handles the error; `getOrderDetailInfo` does the same two steps in the opposite
                // order.
                if (view != null)
                    view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void cancel(String userId, String orderId, String refundReasonId, String cause) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Closing an order also sends the chosen reason id and the free-text cause, taken from the
        // caller as given.
        dataMap.put("refundReasonId", refundReasonId);
        dataMap.put("cause", cause);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/closeOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Closing reuses the `deleteOk` callback, so the view handles both closing and
                    // deleting the same way and only the message differs.
                    view.deleteOk("关闭订单成功");
                }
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

    @Override
    public void getCancelList(String id) {
        if (view != null)
            view.showProgressDialog();
        // The map stays empty, so no fields are sent; `id` is not part of the request and is only
        // passed back to the view with the result.
        Map<String, String> dataMap = new HashMap<>();
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/cancelCause", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The response is parsed as a top-level JSON array of `CauseBean`, and `id`
                    // goes back with it so the view can tie the list to the item that asked for
                    // it.
                    List<CauseBean> cause = JsonUtil.getListModel(s, CauseBean[].class);
                    ((OrderDetailContract.View) view).getCancelListOk(cause, id);
                }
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

    @Override
    public void confirm(String userId, String orderId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Confirms receipt of the order; like `delete`, it reports a fixed message and ignores the
        // response body.
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/confirm", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.confirmOk("您已确认收货");
                }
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

    @Override
    public void remindingSend(String userId, String orderId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Asks the server to remind about shipping this order; the result is only acknowledged
        // with a fixed message.
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/remindingSend", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.remindingSendOk("提醒成功");
                }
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
     * The parameters come in the order `orderId`, `userId`, unlike the other methods; the map keys
     * are named, so the request is the same, but callers must pass the arguments in this order.
     */
    @Override
    public void addOrder(String orderId, String userId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // This call goes to a `goods/busi` path, not `order/busi`, to submit the order again.
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/againSubmit", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The unparsed response string is passed straight to the view, which must read
                    // whatever it needs from it.
                    view.addOrderOk(s);
                }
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

    @Override
    public void updateAddress(String orderId, String addressId, String userId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        // Sends the new `addressId` together with the order and user ids; the view receives only a
        // fixed success message.
        dataMap.put("addressId", addressId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/updateAddress", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.updateAddressOk("修改收货地址成功");
                }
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

    @Override
    public void getRefundReason(String type, String osId) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        // Only `type` is sent; `osId` stays local and is returned to the view with the reasons.
        dataMap.put("type", type);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/returnBusiRefundReason", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The reasons sit under the `reasonList` field of the response object, so that
                    // field is pulled out as a string first and then parsed as an array of
                    // `RefundReasonBean`.
                    List<RefundReasonBean> reason = JsonUtil.getListModel(JsonUtil.getString(s, "reasonList"), RefundReasonBean[].class);
                    ((OrderDetailContract.View) view).getRefundReasonOk(reason, osId);
                }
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

    @Override
    public void commitRefund(String userId, String orderId, String osId, String refundReasonId, String refundType, String refundReason) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("orderId", orderId);
        dataMap.put("osId", osId);
        dataMap.put("refundReasonId", refundReasonId);
        dataMap.put("refundType", refundType);
        // All six fields are put into the map as given.
        dataMap.put("refundReason", refundReason);
        mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/submitRefundMoney", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Success is reported through `commitRefund` on the view, with a fixed
                    // message, not through a callback ending in Ok.
                    view.commitRefund("提交退款申请成功");
                }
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

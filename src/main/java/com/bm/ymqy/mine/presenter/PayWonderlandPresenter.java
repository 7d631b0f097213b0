/*
 * Books a scene order and returns the new order id to the view. `commit` sends six caller-supplied
 * strings as an encrypted POST to `appoint/mc/saveSceneOrder`. On success it reads `orderNum` from
 * the response and passes it, with a fixed message, to `commitOk`. On failure it hides the
 * progress dialog and passes the error to the base subscriber.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class PayWonderlandPresenter extends PayWonderlandContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public PayWonderlandPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void commit(String userId, String deviceId, String scenePrice, String payPrice, String sceneTimes, String couponCount) {
        if (view != null)
            view.showProgressDialog();
        // Prices, times and the coupon count are all sent as strings, unchanged, so any number
        // formatting must be done by the caller.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("deviceId", deviceId);
        dataMap.put("scenePrice", scenePrice);
        dataMap.put("payPrice", payPrice);
        dataMap.put("sceneTimes", sceneTimes);
        dataMap.put("couponCount", couponCount);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveSceneOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The server's `orderNum` field becomes the `orderId` argument of `commitOk`,
                    // so the view gets the order number without parsing the response itself.
                    String orderId=JsonUtil.getString(s,"orderNum");
                    view.commitOk("预约身临其境订单成功",orderId);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null)
                    view.hideProgressDialog();
                // The dialog is hidden first, then the error goes to the base subscriber, which
                // handles it in its own way.
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

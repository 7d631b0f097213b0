/*
 * Submits a user's real-name verification and reports the server's verdict to the view. add posts
 * the five fields through the data manager, and the subscriber reads authMsg and authStatus from
 * the reply as strings for view.addOk.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 实名认证
 */
public class RealnameAuthenticationPresenter extends RealnameAuthenticationContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public RealnameAuthenticationPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void add(String userId, String realName, String cardNumber, String cardFrontImg, String cardBackImg) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("realName", realName);
        dataMap.put("cardNumber", cardNumber);
        dataMap.put("cardFrontImg", cardFrontImg);
        dataMap.put("cardBackImg", cardBackImg);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/authCard", dataMap);
        // The observable is reassigned to the doOnTerminate result, so the subscription below
        // includes the hide action, which runs on both success and error.
        observable = observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    // On success hideProgressDialog can run three times: here, in onCompleted and
                    // in the terminate action. The view's hide must therefore tolerate repeated
                    // calls.
                    view.hideProgressDialog();
                    // Both values are passed as raw strings from the reply, and interpreting
                    // authStatus is left to the view.
                    view.addOk(JsonUtil.getString(s, "authMsg"), JsonUtil.getString(s, "authStatus"));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

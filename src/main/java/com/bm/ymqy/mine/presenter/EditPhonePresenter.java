/*
 * Handles the old-phone step of changing a phone number. getCode posts the mobile number to
 * "personal/mc/smsToOldUser". verificationOldPhone posts userId, phone and valCode to
 * "personal/mc/validateOldPhone". Both methods show a progress dialog, send the map through the
 * repository's data manager, and hide the dialog in the subscriber's callbacks. Success callbacks
 * carry fixed messages rather than server data. It mirrors EditPhone1Presenter except for the
 * endpoints and the View method it calls.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * view comes from BasePresenter and is null-checked on every use, so responses arriving with no
 * view attached are ignored.
 */
public class EditPhonePresenter extends EditPhoneContract.Presenter{
    private Context mContext;
    private DataRepository mRepository;

    public EditPhonePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void verificationOldPhone(String userId, String phone, String valCode) {
        if (view != null) {
            view.showProgressDialog();
        }
        // The map is raw-typed and holds only strings. The keys must match the server's parameter
        // names.
        Map dataMap = new HashMap();
        System.out.println("userId--->" + userId);
        dataMap.put("userId", userId);
        dataMap.put("phone", phone);
        dataMap.put("valCode", valCode);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/validateOldPhone", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });

        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String result) {
                // The dialog is hidden here and again in onCompleted for the same request. Then
                // verificationOldPhoneOk receives a fixed confirmation string.
                if (view != null) {
                    view.hideProgressDialog();
                    view.verificationOldPhoneOk("验证旧手机号成功");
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
                // The base subscriber's error handling runs first. The view only gets its dialog
                // hidden and no error callback.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    @Override
    public void getCode(String mobile) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map dataMap = new HashMap();
        dataMap.put("mobile", mobile);
        // Posts to the old-user SMS endpoint, so the code goes to the number currently on the
        // account as passed in mobile.
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/smsToOldUser", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });

        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Reports a fixed "code sent" text. The response body is not inspected.
                    view.getCodeOk("验证码发送成功");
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

/*
 * Implements password recovery keyed by mobile number rather than userId. getCode posts the number
 * to "login/user/smsToHasUser". ForgetPwd posts mobile, valCode, newPwd and renewPwd to
 * "login/user/forgetPassword". Each method shows a progress dialog, subscribes to the repository's
 * observable, and hides the dialog from onNext, onCompleted or onError. Success is reported to the
 * view as a fixed message, never the server's response.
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
 * Every view access is null-guarded, since view is inherited and may be absent when a response
 * arrives.
 */
public class ForgetPwdPresenter extends ForgetPwdContract.Presenter{
    private Context mContext;
    private DataRepository mRepository;

    public ForgetPwdPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void ForgetPwd(String mobile, String valCode, String newPwd, String renewPwd) {
        if (view != null) {
            view.showProgressDialog();
        }
        // Both password fields are sent as entered, and no client-side equality check is made
        // before the request.
        Map dataMap = new HashMap();
        dataMap.put("mobile", mobile);
        dataMap.put("valCode", valCode);
        dataMap.put("newPwd", newPwd);

        dataMap.put("renewPwd", renewPwd);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/forgetPassword", dataMap);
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
                // A successful request hides the dialog here and once more in onCompleted.
                // forgetPwdOk then gets a fixed success text.
                if (view != null) {
                    view.hideProgressDialog();
                    view.forgetPwdOk("找回密码成功");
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
                // HttpSubscriber's error handling runs first. The view is only told to hide the
                // dialog.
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
        // Requests a code from the endpoint for existing users, which sets it apart from the two
        // phone-change SMS endpoints.
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/smsToHasUser", dataMap);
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

/*
 * Handles registration: sending a verification code to a phone number, creating the account, and
 * fetching an H5 page URL by type. Each method posts its fields through the data manager and
 * subscribes with an HttpSubscriber. A doOnTerminate action, onNext, onCompleted and onError all
 * hide the progress dialog, so one request can hide it up to three times. A successful
 * registration stores the returned user on the application and binds the push agent to the user's
 * phone before the view is told.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.UserBean;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * 注册
 */
public class RegisterPresenter extends RegisterContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public RegisterPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    /**
     * Creates an account from the phone, password, verification code and machine number. The reply
     * is parsed as a UserBean.
     */
    @Override
    public void register(String userPhone, String userPassword, String valCode, String machineNo) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userPhone", userPhone);
        dataMap.put("valCode", valCode);
        dataMap.put("userPassword", userPassword);
        dataMap.put("machineNo", machineNo);
        mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/register", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        }).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The parsed user is saved on the application instance before the push alias
                    // is set and before registerOk is called. This ordering means the saved user
                    // is already in place when the view reacts.
                    UserBean ub = JsonUtil.getModel(s, UserBean.class);
                    MyApplication.getInstance().saveUserBean(ub);
                    // The alias is the user's phone number under the alias type userName. Its
                    // callback ignores the result, so the outcome of the alias binding does not
                    // change what the view is told.
                    MyApplication.getInstance().mPushAgent.setAlias(ub.getUserPhone(), "userName", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    view.registerOk("注册成功");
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

    /**
     * Asks the smsToNoUser endpoint to send a code to mobile. Success only shows a fixed message,
     * and the reply body is not read.
     */
    @Override
    public void getCode(String mobile) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", mobile);
        mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/smsToNoUser", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        }).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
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

    /**
     * Looks up a page URL for the given type.
     */
    @Override
    public void getH5Url(String type) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", type);
        mRepository.getDataManager().loadEncipherPostJsonInfo("html/h5/returnUrl", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        }).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The whole reply string is passed to getH5UrlOk without JSON parsing, so the
                    // body itself is what the view receives as the URL.
                    view.getH5UrlOk(s);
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

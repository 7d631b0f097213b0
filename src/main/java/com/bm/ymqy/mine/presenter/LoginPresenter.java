/*
 * Logs the user in by posting phone and password to login/user/login. On success it stores the
 * returned user and registers a push alias. The stored user keeps the password only when the
 * remember-password preference is on; otherwise the password is blanked, and the application's
 * remember flag is set to match. The user is saved before the alias is set and before loginOk is
 * called.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.UserBean;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class LoginPresenter extends LoginContract.Presenter{

    private Context mContext;
    private DataRepository mRepository;

    public LoginPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void login(String username,String pwd) {
        if (view != null) view.showProgressDialog();

        Map<String, String> dataMap = new HashMap<>();
        // The username argument is sent under the key userPhone.
        dataMap.put("userPhone", username);
        dataMap.put("userPassword", pwd);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/login", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) view.hideProgressDialog();
            }
        });
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    UserBean userBean= JsonUtil.getModel(s,UserBean.class);
                    // The remember flag is read when the reply arrives, not when login is called.
                    if (SpUtil.getBoolean(mContext.getApplicationContext(), MyApplication.REMEMBERPWD)) {
                        userBean.setPwd(pwd);
                        MyApplication.getInstance().setIsRememberPassword(true);

                    } else {
                        // Blanking the password means the saved bean carries none when remembering
                        // is off.
                        userBean.setPwd("");
                        MyApplication.getInstance().setIsRememberPassword(false);
                    }
                    // The bean is saved after the password choice, so what is stored matches the
                    // remember flag.
                    MyApplication.getInstance().saveUserBean(userBean);

                    // The alias is the phone number from the reply, under the alias type
                    // "userName". The callback's result is not used.
                    MyApplication.getInstance().mPushAgent.setAlias(userBean.getUserPhone(), "userName", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {

                        }
                    });
                    view.loginOk("登录成功");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) view.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) view.hideProgressDialog();
            }
        });
    }
}

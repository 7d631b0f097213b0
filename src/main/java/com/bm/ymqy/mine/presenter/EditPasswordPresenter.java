/*
 * Sends a password change for a user and reports the outcome to the attached view.
 * updateEditPassword shows a progress dialog, posts the four form fields to
 * "personal/mc/updatePassword" through the repository's data manager, and subscribes to the
 * resulting observable. The subscriber's callbacks hide the dialog. On success the view gets a
 * fixed confirmation message rather than the server's response text.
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
 * The inherited view field is null-checked before every use, so a result that arrives when no view
 * is attached changes nothing on screen.
 */
public class EditPasswordPresenter extends EditPasswordContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public EditPasswordPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void updateEditPassword(String userId, String oldPassword, String newPassword, String reNewPassword) {
        if (view != null) {
            view.showProgressDialog();
        }
        // The map keys are the server's parameter names. The values are sent unchanged, and this
        // method does not compare newPassword with reNewPassword.
        Map dataMap = new HashMap();
        dataMap.put("userId", userId);
        dataMap.put("oldPassword", oldPassword);
        dataMap.put("newPassword", newPassword);
        dataMap.put("reNewPassword", reNewPassword);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/updatePassword", dataMap);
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
                // On success the dialog is hidden here and again in onCompleted, so
                // hideProgressDialog can run twice for one request.
                if (view != null) {
                    view.hideProgressDialog();
                    view.updateEditPasswordOk("修改密码成功");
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
                // HttpSubscriber's own error handling runs first. The view then only has its
                // dialog dismissed and gets no failure callback.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

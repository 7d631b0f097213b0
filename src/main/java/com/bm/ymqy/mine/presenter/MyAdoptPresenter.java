/*
 * Fetches the adoptions belonging to a user: getadoptInfo shows the progress dialog, posts the
 * userId to homepage/mc/appointListByUser, and passes the parsed MyAdoptBean to the view. The
 * subscriber hides the dialog in onNext, onCompleted and onError, so a failed request still clears
 * the screen.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MyAdoptBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class MyAdoptPresenter extends MyAdoptContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public MyAdoptPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void getadoptInfo(String userId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        Observable<String> observable = mRepository.getDataManager()
                .loadEncipherPostJsonInfo("homepage/mc/appointListByUser", dataMap);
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
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The response is mapped whole onto MyAdoptBean; if the view has detached, the
                    // result is dropped without parsing.
                    MyAdoptBean ma = JsonUtil.getModel(s, MyAdoptBean.class);
                    view.getadoptInfoOk(ma);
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
                // On failure onNext never runs, so this is where the dialog closes for an error.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
    }

}

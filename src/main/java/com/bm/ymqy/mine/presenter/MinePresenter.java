/*
 * Loads a user's profile: getUserInfo shows the progress dialog, posts the userId to
 * personal/mc/selectUserInfo through the repository's data manager, and hands the parsed MineBean
 * to the view. The dialog is hidden from the subscriber's onNext, onCompleted and onError, so it
 * closes after both success and failure.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MineBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class MinePresenter extends MineContrat.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    /**
     * Both collaborators are stored unchanged; getUserInfo dereferences the repository at once, so
     * it must be non-null.
     */
    public MinePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void getUserInfo(String userId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        Observable<String> observable=mRepository.getDataManager()
                        .loadEncipherPostJsonInfo("personal/mc/selectUserInfo", dataMap);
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
                            // The whole response string becomes one MineBean, and the view
                            // receives it only while still attached.
                            MineBean mb = JsonUtil.getModel(s, MineBean.class);
                            view.getUserInfoOk(mb);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // After a successful response onNext has already hidden the dialog, so
                        // this hide is a repeat on the same view, which its hideProgressDialog has
                        // to accept.
                        super.onCompleted();
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only hide on the error path, since onNext does not run when
                        // the request fails.
                        super.onError(e);
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }

                });
    }
}

/*
 * Loads the message overview for a user: initData shows the progress dialog, posts the userId to
 * personal/mc/selectMsgIsRead through the repository's data manager, and passes the parsed
 * MyMessageBean to the view's initData.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MyMessageBean;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class MyMessagePresenter extends MyMessageContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    /**
     * The repository is dereferenced on every initData call, so it must be non-null before the
     * first request.
     */
    public MyMessagePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
     public void initData(String userId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectMsgIsRead", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // The response is parsed only while a view is attached; otherwise it
                            // is dropped.
                            MyMessageBean model = JsonUtil.getModel(s, MyMessageBean.class);
                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is hidden and the view gets no error callback,
                        // so it keeps showing whatever it had before.
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

/*
 * Loads the third-party information record for one user by posting userId to
 * personal/mc/selectThirdInfo through the repository's encrypted JSON call. On success the whole
 * response becomes a BangDingBean for the view. On error the dialog is hidden and the throwable
 * goes to HttpSubscriber's handling. In both cases view work runs only while a view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.BangDingBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 绑定账号
 */
public class BangDingPresenter extends BangDingContract.Presenter{
    private Context mContext;
    /**
     * Sole path from this presenter into the network layer.
     */
    private DataRepository mRepository;

    public BangDingPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String userId) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectThirdInfo", dataMap);
        observable.doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // Mapped from the whole response string, not from a nested field as
                            // the coupon and reason lists are.
                            BangDingBean model = JsonUtil.getModel(s, BangDingBean.class);
                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

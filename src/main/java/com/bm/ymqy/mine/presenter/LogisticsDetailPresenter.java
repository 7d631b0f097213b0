/*
 * Loads the tracking record of one order from appoint/mc/selectOrderTrack, sending the order id
 * and type. It parses the reply into LogisticsDetailBean and passes it to the view. The progress
 * dialog shown at the start is hidden on a reply or an error.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.LogisticsDetailBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class LogisticsDetailPresenter extends LogisticsDetailContract.Presenter{

    private Context mContext;
    private DataRepository mRepository;

    public LogisticsDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String orderId,String orderType) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("orderId", orderId);
        // Neither value is checked here; HashMap accepts a null, so a null id or type goes into
        // the map as is.
        dataMap.put("orderType", orderType);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectOrderTrack", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The whole reply is parsed, unlike the photo list, which unwraps the
                    // orderList field first.
                    LogisticsDetailBean logisticsDetailBean= JsonUtil.getModel(s,LogisticsDetailBean.class);
                    view.initData(logisticsDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

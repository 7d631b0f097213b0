/*
 * Fetches one page of increment orders for a user, type and sheep, sending a fixed pageNum of 10,
 * and passes the parsed IncrementOrderBean to the view. The RefreshLayout the caller passes in is
 * closed whether the request succeeds or fails. Page 1 finishes a refresh and any other page
 * finishes a load-more, so the list widget's spinner stops on both paths.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.IncrementOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class IncrementOrderPresenter extends IncrementOrderContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public IncrementOrderPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String userId,String type,String appointSheepId,int cur,RefreshLayout layout) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        // The page number travels as a string: cur 2 puts currentPage "2" into the map. pageNum is
        // always "10" here, whatever the caller asks.
        dataMap.put("currentPage",cur+"");
        dataMap.put("pageNum","10");
        dataMap.put("appointSheepId",appointSheepId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectIncreaseOrderList", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // cur selects which spinner to stop. Page 1 finishes the refresh, while any
                    // other page, e.g. 3, finishes load-more.
                    if (cur==1){
                        layout.finishRefresh();
                    }else {
                        layout.finishLoadmore();
                    }
                    // The full reply is parsed as IncrementOrderBean and handed over as one
                    // object.
                    IncrementOrderBean incrementOrderBean = JsonUtil.getModel(s, IncrementOrderBean.class);
                    view.initData(incrementOrderBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                // This uses the same page rule as onNext, but it runs even when view is null.
                // layout must therefore be non-null for the whole life of the request.
                if (cur==1) layout.finishRefresh(); else layout.finishLoadmore();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

/*
 * Loads the detail of one increment order. getIncrementOrderDetailInfo posts the order id to
 * appoint/mc/selectIncreaseOrderDetail through the repository's data manager, parses the JSON
 * reply into IncrementOrderDetailBean and hands it to the attached view. The progress dialog is
 * shown before the request and hidden again in the reply, completion and error callbacks. Each of
 * those checks that view is not null, so a detached view is skipped.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.IncrementOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class IncrementOrderDetailPresenter extends IncrementOrderDetailContract.Presenter {

    private Context mContext;
    /**
     * Supplies the data manager for every request. It comes only from the constructor and must be
     * non-null before getIncrementOrderDetailInfo runs, or getDataManager throws.
     */
    private DataRepository mRepository;

    public IncrementOrderDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void getIncrementOrderDetailInfo(String orderId) {
        // Shown before the request is built. onNext, onCompleted and onError each hide it again.
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("orderId", orderId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectIncreaseOrderDetail", dataMap);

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
                    // The whole reply string is parsed as the bean; no field is unwrapped first.
                    IncrementOrderDetailBean incrementOrderDetailBean = JsonUtil.getModel(s, IncrementOrderDetailBean.class);
                    view.getIncrementOrderDetailInfoOk(incrementOrderDetailBean);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) view.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first and the dialog is hidden after, so a failed request
                // still clears it.
                super.onError(e);
                if (view != null) view.hideProgressDialog();


            }
        });
    }
}

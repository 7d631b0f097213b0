/*
 * Loads one processing order from appoint/mc/selectHandingOrderDetail by hangdingId and hands the
 * parsed MachiningOrderDetailBean to the view. The request goes through the repository's data
 * manager. The subscriber hides the progress dialog in onNext, onCompleted and onError, so
 * whichever of them runs leaves it closed. Because hiding is repeated rather than tracked,
 * hideProgressDialog is expected to accept a call on an already hidden dialog.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MachiningOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * @description: 加工订单详情
 */

public class MachiningOrderDetailPresenter extends MachiningOrderDetailContract.Presenter {

    private Context        mContext;
    private DataRepository mRepository;

    public MachiningOrderDetailPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void getMachiningOrderDetailInfo(String hangdingId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("hangdingId", hangdingId);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectHandingOrderDetail", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
        // The subscriber's own callbacks are what hide the dialog on every outcome.
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The full response is parsed into the bean rather than one key of it.
                    MachiningOrderDetailBean mod = JsonUtil.getModel(result, MachiningOrderDetailBean.class);
                    view.getMachiningOrderDetailInfoOk(mod);
                }
            }

            // A successful request reaches onNext and then onCompleted, so the dialog is hidden
            // twice; the null check covers a view that detached in between.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and the dialog is hidden afterwards only if
                // a view is still attached.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

/*
 * Fetches growth indicators for one appointed sheep. getGrowthIndexInfo shows a progress dialog
 * and posts appointSheepId to "appoint/mc/selectSheepGrowupItem" through the repository's data
 * manager. In onNext it parses the JSON response into a GrowthIndexBean for the view. The dialog
 * is hidden from onNext, onCompleted or onError.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.GrowthIndexBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class GrowthIndexPresenter extends GrowthIndexContract.Presenter{
    private Context mContext;
    private DataRepository mRepository;

    public GrowthIndexPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void getGrowthIndexInfo(String appointSheepId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map dataMap = new HashMap();
        dataMap.put("appointSheepId",appointSheepId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectSheepGrowupItem", dataMap);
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
                if (view != null) {
                    view.hideProgressDialog();
                    // Parsing happens only when a view is attached. The bean is passed on as
                    // JsonUtil returns it, without further checks.
                    GrowthIndexBean mod = JsonUtil.getModel(result, GrowthIndexBean.class);
                    view.getGrowthIndexInfoOk(mod);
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
                // HttpSubscriber handles the error first. The view only has its dialog dismissed
                // and gets no failure callback.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

/*
 * Serves the sheep-class screen with two independent requests: one loads a class's detail by its
 * id, the other creates an adoption order for a number of sheep of that class. Each request shows
 * the progress dialog, posts its map to an encrypted JSON endpoint and, on reply, hides the dialog
 * and calls its own view method. On error the base subscriber handles it and the dialog is hidden.
 * The two calls share only the repository and the view, so they can be made in any order.
 */
package com.bm.ymqy.farm.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.SheepClassifyDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one sheep class and creates adoption orders for it.
 */
public class SheepDetailPresenter extends SheepDetailContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public SheepDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String animalClassifyId) {
        if (view != null)
            view.showProgressDialog();
        // Only the class id is posted; everything the screen shows comes from the reply.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("animalClassifyId", animalClassifyId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectSheepClassifyDetail", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.initData(JsonUtil.getModel(s, SheepClassifyDetailBean.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }

    @Override
    public void saveOrder(String userId, String animalClassifyId, String appointNum) {
        if (view != null)
            view.showProgressDialog();
        // All three values are sent as text exactly as given; there is no range check here, so an
        // appointNum of "0" or one that is not a number goes out unchanged.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("animalClassifyId", animalClassifyId);
        dataMap.put("appointNum", appointNum);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveAppointOrder", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // If the screen was closed before the reply, saveOrderOk is never called
                        // for this order.
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        // Like the other save*Order paths, the reply is the order to pay.
                        view.saveOrderOk(JsonUtil.getModel(s, OrderBean.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure saveOrderOk is not called, so the view gets no order.
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }
}

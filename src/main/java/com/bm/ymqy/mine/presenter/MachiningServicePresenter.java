/*
 * Serves the processing-service screen with two independent requests through the repository's data
 * manager. getMachiningInfo reads service details for a handing type and a user from
 * appoint/mc/selectHandingInfo. addMachiningOrder posts a new processing order to
 * appoint/mc/saveHandingOrder. Both show the progress dialog first and hide it from onNext,
 * onCompleted and onError, each time behind a null check on the view. Apart from the repository
 * and the view, the two calls share no state.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.MachiningServiceBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * @description: 加工服务
 */

public class MachiningServicePresenter extends MachiningServiceContract.Presenter {

    private Context                mContext;
    private DataRepository         mRepository;

    public MachiningServicePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * This parameter is named type in the contract, and it is sent under the key handingType.
     */
    @Override
    public void getMachiningInfo(String handingType, String userId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("handingType", handingType);
        dataMap.put("userId", userId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectHandingInfo", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view!=null){
                    view.hideProgressDialog();
                }
            }
        });
        // On success, onNext delivers the parsed bean and onCompleted follows, so the dialog is
        // hidden twice by design of these callbacks.
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The whole response is parsed as a MachiningServiceBean, with no key picked
                    // out first.
                    MachiningServiceBean ms = JsonUtil.getModel(result, MachiningServiceBean.class);
                    view.getMachiningInfoOk(ms);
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
                // The base error handling runs before the dialog is hidden, and the view is not
                // told of the failure.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Every argument is posted as given under its own name; a null argument becomes a null map
     * value, which HashMap accepts.
     */
    @Override
    public void addMachiningOrder(String userId, String appointSheepId, String handingPrice, String handingMeth, String acceptAddressId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("appointSheepId", appointSheepId);
        dataMap.put("handingPrice", handingPrice);
        dataMap.put("handingMeth", handingMeth);
        dataMap.put("acceptAddressId", acceptAddressId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveHandingOrder", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view!=null){
                    view.hideProgressDialog();
                }
            }
        });
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The response is parsed as an OrderBean and passed to the view with a fixed
                    // success message saying the new processing order was added.
                    OrderBean bean = JsonUtil.getModel(result, OrderBean.class);
                    view.addMachiningOrderOk("新增加工订单成功",bean);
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
                // A failed save only hides the dialog here; addMachiningOrderOk is not called, so
                // the view gets no OrderBean.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

/*
 * Loads a user's device list and, on demand, the current status of single devices for the device
 * screen. initData fills the screen from one request. getDeviceInfo is then called for a row and
 * carries that row's position through the request, so the view knows which entry to update. Both
 * methods check that a view is still attached before updating it.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.WonderlandInfoBean;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class WonderlandInfoPresenter extends WonderlandInfoContract.Presenter {

    private DataRepository mRepository;

    private Context mContext;

    public WonderlandInfoPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Posts the user id and maps the whole reply onto WonderlandInfoBean for the view.
     */
    @Override
    public void initData(String userId) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);

        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectDeviceList", dataMap)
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

                            WonderlandInfoBean model = JsonUtil.getModel(s, WonderlandInfoBean.class);

                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void getDeviceInfo(String deviceId, final int position) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("deviceId", deviceId);

        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectDeviceStatus", dataMap)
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

                            // The reply carries a statusName and a deviceStatus. Both go to the
                            // view as strings, in that order, followed by the position.
                            String statusName = JsonUtil.getString(s, "statusName");
                            String deviceStatus = JsonUtil.getString(s, "deviceStatus");

                            view.getDeviceInfo(statusName, deviceStatus, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        // The base error handling runs only after the dialog has been hidden.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

/*
 * Drives a renewal fee screen for an animal classification: initData loads the current fee
 * information, and add creates a renewal fee order. Both public methods follow the same sequence.
 * They show the view's progress dialog, build a string map of request fields, and post it through
 * the repository's data manager with loadEncipherPostJsonInfo. When the single string response
 * arrives, they hide the dialog and hand a parsed result to the view. The inherited view field may
 * be null when a result arrives, so every callback checks it before touching the screen.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.ManagementFeesBean;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class ManagementFeesPresenter extends ManagementFeesContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    /**
     * Both arguments are stored as given; the repository must be non-null before initData or add
     * is called, because each method dereferences it straight away.
     */
    public ManagementFeesPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData(String animalClassifyId) {
        if (view != null) {
            view.showProgressDialog();
        }
        // The only request field is animalClassifyId, sent to appoint/mc/selectRennewFeeInfo; a
        // null id goes into the map as is, since HashMap accepts null values.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("animalClassifyId", animalClassifyId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectRennewFeeInfo", dataMap)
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
                            // The whole response string is mapped onto ManagementFeesBean and
                            // passed to view.initData; if no view is attached, the response is
                            // dropped without parsing.
                            ManagementFeesBean model = JsonUtil.getModel(s, ManagementFeesBean.class);
                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On failure onNext never runs, so the dialog must be closed here or
                            // the screen stays blocked by the spinner.
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void add(String renewfeeTime, String renewfeePrice, String appointSheepId) {
        if (view != null) {
            view.showProgressDialog();
        }
        // All three values travel as strings, so the caller formats the time and price before
        // calling; the order is saved through appoint/mc/saveRennewFeeOrder.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("renewfeeTime", renewfeeTime);
        dataMap.put("renewfeePrice", renewfeePrice);
        dataMap.put("appointSheepId", appointSheepId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveRennewFeeOrder", dataMap)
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
                            // Only the orderNum field is read from the response, and it goes to
                            // addOk together with a fixed success message.
                            view.addOk("续费订单创建成功",JsonUtil.getString(s, "orderNum"));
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

}

/*
 * Loads one adoption order's details. It shows the progress dialog, posts appointOrderId to the
 * detail path through the repository's data manager, maps the whole response to
 * AdoptOrderDetailBean and passes it to the view. Each subscriber callback hides the dialog, and
 * each view access is guarded because the view may be null.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AdoptOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class AdoptOrderDetailPresenter extends AdoptOrderDetailContract.Presenter {

    private Context mContext;
    /**
     * Supplies the data manager used for the detail request.
     */
    private DataRepository mRepository;

    public AdoptOrderDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void getAdoptOrderDetailInfo(String appointOrderId) {

        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        // The order id is sent under "appointOrderId", matching the parameter name.
        dataMap.put("appointOrderId", appointOrderId);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectAppointOrderDetail", dataMap);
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
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // No field is extracted first; the full response string is treated as the
                    // model's JSON.
                    AdoptOrderDetailBean mod = JsonUtil.getModel(s, AdoptOrderDetailBean.class);
                    view.getAdoptOrderDetailInfoOk(mod);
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
                // HttpSubscriber's error handling runs first, then the dialog is hidden; the view
                // gets no detail callback on failure.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

/*
 * Posts the user id, a fixed type and the search text to an encrypted JSON endpoint and hands the
 * parsed list to the view. A progress dialog is shown before the request and hidden on reply or
 * error, each time only while a view is attached to the base presenter.
 */
package com.bm.ymqy.farm.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.FarmListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's adopted sheep through the same path the coupon screen uses to pick a sheep.
 */
public class FarmListPresenter extends FarmListContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public FarmListPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String userId, String searchContent) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // "1" as mine NotUsedCardPresenter sends it for the same list.
        dataMap.put("type", "1");
        // searchContent goes into the map as given; a null is kept as a null map value, as HashMap
        // allows.
        dataMap.put("searchContent", searchContent);
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/selectAppointListByType", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The view may be detached before the reply arrives; then the reply is
                        // dropped and the dialog is not touched.
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.initData(JsonUtil.getModel(s, FarmListBean.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the dialog is
                        // closed so it does not stay up after a failed request.
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }
}

/*
 * Loads weather and related parameters for one screen with a single encrypted POST that has no
 * parameters, showing a progress dialog while it runs. A successful reply is parsed into an
 * AcWeatherBean and passed to the view's initData. An error hides the dialog and goes to the base
 * subscriber. View calls are skipped when no view is attached.
 */
package com.bm.ymqy.home.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.home.entitys.AcWeatherBean;

import rx.functions.Action0;

public class WeatherPresenter extends WeatherContract.Presenter {

    private DataRepository mRepository;
    private Context mContext;

    public WeatherPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }


    @Override
    public void initData() {
        if (view != null) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/getWeatherAndOtherParam", null)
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
                            AcWeatherBean model = JsonUtil.getModel(s, AcWeatherBean.class);
                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                    }
                });
    }
}

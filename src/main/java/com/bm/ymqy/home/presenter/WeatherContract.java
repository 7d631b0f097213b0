/*
 * Pairs a presenter that loads weather data with a view that receives it as one AcWeatherBean
 * through initData.
 */
package com.bm.ymqy.home.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.home.entitys.AcWeatherBean;

public interface WeatherContract {

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData();
    }

    interface View extends BaseView<WeatherPresenter> {
        void initData(AcWeatherBean weather);
    }
}

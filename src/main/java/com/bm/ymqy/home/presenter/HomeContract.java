/*
 * Pairs the home screen's presenter, which declares loaders for messages, sheep counts and
 * weather, with a view that receives each parsed result through a matching setter.
 */
package com.bm.ymqy.home.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.home.entitys.HomeSheepBean;
import com.bm.ymqy.home.entitys.MsgBean;
import com.bm.ymqy.home.entitys.SheepDetailBean;
import com.bm.ymqy.home.entitys.WeatherBean;

public interface HomeContract {

    abstract class Presenter extends BasePresenter<HomeContract.View> {
        abstract void getMsg();

        abstract void getSheepNum();

        abstract void getWeather();
    }

    interface View extends BaseView<HomePresenter> {

        void setMsg(MsgBean model);

        void setWeather(WeatherBean weather);

        void setSheepInfo(HomeSheepBean model);

        /**
         * The id is handed back with the detail so the view knows which appointed sheep the result
         * belongs to.
         */
        void setSheepDetail(SheepDetailBean model, String id);
    }
}

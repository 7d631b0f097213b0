/*
 * Defines the logistics-detail contract. The presenter loads the track of one order from its id
 * and type, and the view receives it as a LogisticsDetailBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.LogisticsDetailBean;

public interface LogisticsDetailContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void initData(String orderId,String orderType);

    }

    interface View extends BaseView<LogisticsDetailPresenter> {

        void initData(LogisticsDetailBean logisticsDetailBean);

    }
}

package com.bm.ymqy.farm.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.SheepClassifyDetailBean;

/**
 * Contract for one sheep class: its detail, and the adoption order made from it.
 */
public interface SheepDetailContract {

    interface View extends BaseView<SheepDetailPresenter> {
        void initData(SheepClassifyDetailBean bean);

        /**
         * The adoption order was created; bean is what PayActivity pays.
         */
        void saveOrderOk(OrderBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void initData(String animalClassifyId);

        public abstract void saveOrder(String userId, String animalClassifyId, String appointNum);
    }
}

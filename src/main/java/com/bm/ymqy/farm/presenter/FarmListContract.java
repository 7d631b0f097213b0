package com.bm.ymqy.farm.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.FarmListBean;

/**
 * Contract for the list of the user's adopted sheep.
 */
public interface FarmListContract {

    interface View extends BaseView<FarmListPresenter> {
        void initData(FarmListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * searchContent filters by sheep name; empty lists all.
         */
        public abstract void initData(String userId, String searchContent);
    }
}

package com.bm.ymqy.farm.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.SheepBean;

import java.util.List;

/**
 * Contract for the list of sheep classes open for adoption.
 */
public interface RenYangListContract {

    interface View extends BaseView<RenYangListPresenter> {
        void initData(List<SheepBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * type is the adoption kind: "0" pet sheep, "1" goods sheep.
         */
        public abstract void initData(String type);
    }
}

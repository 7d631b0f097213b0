/*
 * Pairs a view that receives a MachiningIntroduceBean with a presenter whose argument-free
 * initData starts the load.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MachiningIntroduceBean;

public interface MachiningIntroduceContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<MachiningIntroducePresenter> {

        void initData(MachiningIntroduceBean model);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<MachiningIntroduceContract.View> {

        /**
         * This is package-private, so only code in this package can call it through this abstract
         * type.
         */
        abstract void initData();
    }
}

/*
 * Pairs a view that receives one management-fee order's ManagementExpenseDetailBean with a
 * presenter that loads it by renewFeeId.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.ManagementExpenseDetailBean;

/**
 * @description: 管理费用详情
 */

public interface ManagementExpenseDetailContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<ManagementExpenseDetailPresenter> {

        void getManagementExpenseDetailInfoOk(ManagementExpenseDetailBean managementExpenseDetailBean);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * renewFeeId is posted unchanged under the key of the same name.
         */
        abstract void getManagementExpenseDetailInfo(String renewFeeId);
    }
}

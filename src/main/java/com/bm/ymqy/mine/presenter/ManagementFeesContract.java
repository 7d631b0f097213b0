/*
 * Pairs a management-fee top-up view with a presenter that loads fee data for a user and creates a
 * top-up order. Success is reported to the view with a message and the new order id.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.ManagementFeesBean;

/**
 * @description: 充值管理费
 */

public interface ManagementFeesContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<ManagementFeesPresenter> {

        void initData(ManagementFeesBean bean);

        void addOk(String msg, String orderId);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Unlike initData, this takes no userId, only the fee id, the price and the total day
         * value, all as strings.
         */
        abstract void add(String managementFeesId, String renewPrice, String renewTotalDay);

        abstract void initData(String userId);
    }
}

/*
 * Defines the management-fee list screen: the presenter loads a page for a user and ends the given
 * RefreshLayout's pull state, and the view receives a ManagementExpenseBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.ManagementExpenseBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @description: 管理费明细
 */

public interface ManagementExpenseContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<ManagementExpensePresenter> {

        void initData(ManagementExpenseBean model);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * This is package-private, so only callers in this package can use it through this type;
         * cur 1 means a refresh and higher values mean a load-more.
         */
        abstract void initData(String userId, int cur, RefreshLayout refreshLayout);
    }
}

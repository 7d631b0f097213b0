/*
 * Defines the processing-order list screen: the presenter loads a page for a user and ends the
 * given RefreshLayout's pull state, and the view receives the parsed MachiningOrderBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MachiningOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @description: 加工订单
 */

public interface MachiningOrderContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<MachiningOrderPresenter> {

        void initData(MachiningOrderBean machiningOrderBean);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * cur is the page number: 1 is handled as a refresh and any higher value as a load-more.
         */
        abstract void initData(String userId, int cur, RefreshLayout refreshLayout);
    }
}

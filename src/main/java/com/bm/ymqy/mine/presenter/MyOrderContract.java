/*
 * Defines the order list screen's contract. The presenter loads pages of orders by type and runs
 * per-order actions: cancel with a reason, delete, confirm, reminding to send, and add. It also
 * fetches a list of causes for cancelling, and the view receives one success callback per action,
 * most carrying a message string.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.MyOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public interface MyOrderContract {
    interface View extends BaseView<MyOrderPresenter>{
        void initData(MyOrderListBean mb);
        void cancelOk(String message);
        void deleteOk(String message);
        void confirmOk(String message);
        void remindingSendOk(String message);
        void addOrderOk(String message);
        /**
         * The causes come back with a type string beside the CauseBean list, matching the type
         * argument that getCancelList takes.
         */
        void getCancelListOk(List<CauseBean> list, String type);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract void initData(String userId, int orderType, int cur, RefreshLayout smartrefresh);
        abstract void getCancelList(String type);
        /**
         * cancel takes both a reason and free content, plus a type string like the other per-order
         * actions, except addOrder.
         */
        abstract void cancel(String orderId, String reason, String content, String type);
        abstract void delete(String orderId, String type);
        abstract void confirm(String orderId, String type);
        abstract void remindingSend(String orderId, String type);
        abstract void addOrder(String orderId, String content);
}}

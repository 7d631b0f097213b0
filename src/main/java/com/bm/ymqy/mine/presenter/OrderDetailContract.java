/*
 * Contract for the order detail screen: the presenter declares detail loading, delete, close with
 * reason, receipt confirmation, reminders, resubmission, refund reasons, refund submission and
 * address change. The view receives one callback per result.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.OrderDetailBean;
import com.bm.ymqy.mine.entitys.RefundReasonBean;

import java.util.List;

public interface OrderDetailContract {

    interface View extends BaseView<OrderDetailPresenter> {
        void getOrderDetailInfoOk(OrderDetailBean output);

        void deleteOk(String msg);
        void cancelOk(String msg);
        void confirmOk(String msg);
        void getCancelListOk(List<CauseBean> result, String id);
        void remindingSendOk(String msg);
        void addOrderOk(String msg);

        void getRefundReasonOk(List<RefundReasonBean> reason, String id);

        void commitRefund(String msg);

        void updateAddressOk(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getOrderDetailInfo(String userId, String id);

        abstract void delete(String userId, String orderId);

        abstract void cancel(String userId, String orderId, String refundReasonId, String cause);

        abstract void getCancelList(String id);

        abstract void confirm(String userId, String orderId);

        abstract void remindingSend(String userId, String orderId);

        /**
         * Takes id before userId, the same order MyOrderPresenter.addOrder uses.
         */
        abstract void addOrder(String id, String userId);

        abstract void getRefundReason(String id, String userId);

        /**
         * Every refund field, including amount and image, is passed as a string.
         */
        abstract void commitRefund(String orderId, String userId, String refundType, String reason, String amount, String img);

        abstract void updateAddress(String orderId, String addressId, String userId);
    }

}

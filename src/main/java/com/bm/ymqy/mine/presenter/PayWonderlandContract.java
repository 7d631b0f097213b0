/*
 * Pairs a view that gets a message and an order id through `commitOk` with a presenter whose
 * `commit` takes six string fields for a scene order.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface PayWonderlandContract {
    interface View extends BaseView<PayWonderlandPresenter> {
        void commitOk(String message, String orderId);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void commit(String userId, String deviceId, String scenePrice,
                             String payPrice, String sceneTimes, String couponCount);
    }
}

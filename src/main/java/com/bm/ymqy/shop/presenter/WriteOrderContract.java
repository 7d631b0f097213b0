/*
 * Pairs an order-writing view, notified with the raw server result string, with a presenter that
 * creates an order from seven string arguments.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface WriteOrderContract {
    interface View extends BaseView<WriteOrderPresenter> {
        void createOrderSuccess(String result);
    }

    /**
     * The fourth argument, orderType here, is named skutype in WriteOrderPresenter and sent under
     * that key.
     */
    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void createOrder(String skuId, String addressId, String goodsEarlyorseckillId, String orderType, String goodsCount, String message, String cartId);
    }

}

/*
 * Pairs the payment order view, which receives a string through `setZFBData`, with a presenter
 * whose `initZFB` builds that string from a `PayOrderBean`.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.PayOrderBean;

public interface PayOrderContract {
    interface View extends BaseView<PayOrderPresenter> {
        void setZFBData(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initZFB(PayOrderBean data);
    }
}

package com.bm.ymqy.farm.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.WxPayBean;

/**
 * Contract for paying one order: the backend signs it for Alipay or for WeChat Pay.
 */
public interface PayContract {

    interface View extends BaseView<PayPresenter> {
        /**
         * The signed Alipay order string, handed to PayTask.
         */
        void setZFBData(String orderInfo);

        /**
         * The signed WeChat order, handed to the WeChat SDK as a PayReq.
         */
        void setWXData(WxPayBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void initZFB(OrderBean bean);

        public abstract void initWX(OrderBean bean);
    }
}

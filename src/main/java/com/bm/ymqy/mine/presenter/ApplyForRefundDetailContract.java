/*
 * Binds the refund-detail presenter to its view: fetching the detail for a refund order answers
 * with getApplyForRefundDetailInfoOk, and submitting a logistics number answers with
 * addLogisticsNumOk carrying a message.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AfrDetailBean;

public interface ApplyForRefundDetailContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void getApplyForRefundDetailInfo(String refundOrderId, String userId) ;//获取退换货明细
        abstract void addLogisticsNum(String userId, String logisticsNum, String refundOrderId);//提交物流单号
    }

    //V层
    public interface View extends BaseView<ApplyForRefundDetailPresenter> {
        void getApplyForRefundDetailInfoOk(AfrDetailBean model);//获取退换货明细
        void addLogisticsNumOk(String msg);//提交物流单号

    }

}

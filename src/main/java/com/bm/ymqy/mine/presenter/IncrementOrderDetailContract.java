/*
 * Declares how an order detail screen requests a single order by orderId and receives the parsed
 * IncrementOrderDetailBean through getIncrementOrderDetailInfoOk.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.IncrementOrderDetailBean;

public interface IncrementOrderDetailContract {
    interface View extends BaseView<IncrementOrderDetailPresenter>{
        void getIncrementOrderDetailInfoOk(IncrementOrderDetailBean data);//获取订单详情成功
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void getIncrementOrderDetailInfo(String orderId);
    }
}

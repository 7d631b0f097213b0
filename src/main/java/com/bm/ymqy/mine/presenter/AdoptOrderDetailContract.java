/*
 * Contract for a single adoption order's detail: the presenter loads it by appointOrderId, and the
 * view receives the parsed AdoptOrderDetailBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AdoptOrderDetailBean;

public interface  AdoptOrderDetailContract {

    interface View extends BaseView<AdoptOrderDetailPresenter> {
        void getAdoptOrderDetailInfoOk(AdoptOrderDetailBean mod);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getAdoptOrderDetailInfo(String appointOrderId);
    }
}

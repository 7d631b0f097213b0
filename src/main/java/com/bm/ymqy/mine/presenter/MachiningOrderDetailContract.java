/*
 * Pairs a view that receives one processing order's MachiningOrderDetailBean with a presenter that
 * loads it by hangdingId.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MachiningOrderDetailBean;

/**
 * @description: 加工详情
 */

public interface MachiningOrderDetailContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<MachiningOrderDetailPresenter> {

        void getMachiningOrderDetailInfoOk(MachiningOrderDetailBean machiningOrderDetailBean);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * hangdingId is posted unchanged under a request key with the same spelling.
         */
        abstract void getMachiningOrderDetailInfo(String hangdingId);
    }
}

package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.MachiningServiceBean;

/**
 * Pairs a processing-service view with its presenter. The presenter loads service info for a type
 * and a user and saves a new processing order. The view is told of each result, and a save is
 * reported with a message and the returned OrderBean.
 */
public interface MachiningServiceContract {
    /**
     * view 层的操作
     */
    interface View extends BaseView<MachiningServicePresenter> {

        void getMachiningInfoOk(MachiningServiceBean mod);

        void addMachiningOrderOk(String msg, OrderBean bean);
    }

    /**
     * 逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * The implementation sends the type value under the key handingType.
         */
        abstract void getMachiningInfo(String type, String userId);

        /**
         * All five values are passed as strings and sent as request fields of the same names.
         */
        abstract void addMachiningOrder(String userId, String appointSheepId, String handingPrice, String handingMeth, String acceptAddressId);
    }
}

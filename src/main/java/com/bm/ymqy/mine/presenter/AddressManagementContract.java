/*
 * Pairs the address list screen with its presenter. The view receives the loaded list and the
 * outcome of delete and set-default, each triggered by the matching presenter method.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AddressBeen;

import java.util.List;

public interface AddressManagementContract {

    interface View extends BaseView<AddressManagementPresenter> {
        void getAddressListOk(List<AddressBeen> addressList);

        void deletedAddressOk(String success);

        void setDefaultOk(String success);

    }

    /**
     * The abstract methods have no access modifier, so only classes in this package can call them
     * directly.
     */
    abstract class Presenter extends BasePresenter<View> {

        abstract void getAddressList(String userId);

        abstract void deletedAddress(String userId, String id);

        abstract void setDefault(String userId, String id);
    }
}

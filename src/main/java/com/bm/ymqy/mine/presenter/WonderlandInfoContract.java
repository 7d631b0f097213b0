/*
 * Links a device-list view with a presenter that loads a user's devices and looks up one device's
 * status, returning that status with the list position it was requested for.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.WonderlandInfoBean;

public interface WonderlandInfoContract {

    interface View extends BaseView<WonderlandInfoPresenter> {

        void initData(WonderlandInfoBean model);

        void getDeviceInfo(String statusName, String status, int position);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void initData(String userId);

        abstract void getDeviceInfo(String deviceId, int position);
    }
}

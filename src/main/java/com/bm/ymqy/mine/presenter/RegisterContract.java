/*
 * Defines the registration contract. The presenter registers a phone account, requests a
 * verification code and looks up an H5 page URL by type, and the view gets a message or the URL
 * for each.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

/**
 * 注册
 */
public interface RegisterContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void register(String userPhone, String userPassword, String valCode, String machineNo);

        abstract void getCode(String mobile);

        abstract void getH5Url(String type);
    }

    interface View extends BaseView<RegisterPresenter> {
        void registerOk(String msg);

        void getCodeOk(String msg);

        void getH5UrlOk(String url);
    }
}

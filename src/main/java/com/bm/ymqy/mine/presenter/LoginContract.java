/*
 * Defines the login contract. The presenter logs in with a user name and password, and the view is
 * told of success through loginOk.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface LoginContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void login(String username, String pwd);

    }

    interface View extends BaseView<LoginPresenter> {

        void loginOk(String msg);

    }
}

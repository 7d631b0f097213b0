/*
 * Contract for changing a password: the presenter sends the user id with the old, new and repeated
 * password, and the view gets a success message.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface EditPasswordContract {
    interface View extends BaseView<EditPasswordPresenter> {
        void updateEditPasswordOk(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void updateEditPassword(String userId,String oldpassword,String password,String repassword);
    }
}

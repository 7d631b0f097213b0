/*
 * Pairs a view that receives a success message after a phone number is unbound with a presenter
 * that starts the unbinding for a user id.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface BindingPhoneContract {
    interface View extends BaseView<BindingPhonePresenter> {
        void unBindingPhoneOk(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void unBindingPhone(String userId);
    }
}

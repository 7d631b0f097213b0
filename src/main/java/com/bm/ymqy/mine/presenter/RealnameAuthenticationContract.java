/*
 * Defines the real-name verification contract. The presenter submits a user's name, card number
 * and both card images, and the view is told the resulting message and status.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

/**
 * 实名认证
 */
public interface RealnameAuthenticationContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void add(String userId, String realName, String cardNumber, String cardFrontImg, String cardBackImg);
    }

    interface View extends BaseView<RealnameAuthenticationPresenter> {
        void addOk(String msg, String status);
    }
}

/*
 * Contract for the default payment setting: the presenter loads a user's payment info and sets a
 * new method, and the view gets either the parsed info or a confirmation that carries the chosen
 * method.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.DefaultPayBean;

public interface DefaultPayContract {
    interface View extends BaseView<DefaultPayPresenter> {

        void initData(DefaultPayBean model);

        void setPayOk(String msg,String payMethod);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId);

        abstract void setPay(String userId,String payMethod);
    }
}

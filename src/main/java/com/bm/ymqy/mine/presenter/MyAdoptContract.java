/*
 * Declares the adoption screen's callback for a loaded MyAdoptBean and the abstract request, keyed
 * by user id, that MyAdoptPresenter implements.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MyAdoptBean;

public interface MyAdoptContract {
    interface View extends BaseView<MyAdoptPresenter>{
        void getadoptInfoOk(MyAdoptBean ma);
}
    abstract class Presenter extends BasePresenter<View>{
        abstract void getadoptInfo(String userId);
    }
}

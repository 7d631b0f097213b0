/*
 * Pairs a view that has a pastureOk callback with a presenter that declares a no-argument pasture
 * action.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface MyPastureContract {

    interface View extends BaseView<MyPasturePresenter> {
        void pastureOk();

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void pasture();

    }

}

/*
 * Pairs a settings view with a presenter that looks up an H5 address by type and reports it back.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface SetContract {

    interface View extends BaseView<SetPresenter> {

        void getH5UrlOk(String type, String url);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getH5Url(String type);
    }
}

/*
 * Contract in which the presenter takes an image string and the view receives a Bitmap.
 */
package com.bm.ymqy.mine.presenter;

import android.graphics.Bitmap;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface DisplayPhotoContract {
    interface View extends BaseView<DisplayPhotoPresenter> {
        void initData(Bitmap bitmap);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String strImg);
    }
}

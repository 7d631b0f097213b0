/*
 * Pairs the message overview screen's callback for a MyMessageBean with the abstract per-user
 * request that MyMessagePresenter implements.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MyMessageBean;

public interface MyMessageContract {
    interface View extends BaseView<MyMessagePresenter>{
        void initData(MyMessageBean mb);
}
    abstract class Presenter extends BasePresenter<View>{
        abstract void initData(String userId);
}}

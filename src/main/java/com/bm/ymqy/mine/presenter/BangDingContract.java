/*
 * Binds a presenter that loads one user's data by userId to its view, which receives the parsed
 * BangDingBean through initData.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.BangDingBean;

/**
 * 绑定账号
 */
public interface BangDingContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId);//绑定账号
    }

    //V层
    public interface View extends BaseView<BangDingPresenter> {
        void initData(BangDingBean model);//绑定账号

    }

}

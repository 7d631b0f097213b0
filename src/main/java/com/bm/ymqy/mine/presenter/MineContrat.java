/*
 * Pairs the profile screen's callback for a loaded MineBean with the abstract user info request
 * that MinePresenter implements.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MineBean;

public interface MineContrat {
    interface View extends BaseView<MinePresenter>{
        void getUserInfoOk(MineBean mb);
}
    abstract class Presenter extends BasePresenter<View>{
        abstract void getUserInfo(String userId);
}}

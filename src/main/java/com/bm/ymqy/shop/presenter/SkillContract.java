/*
 * Pairs a view that receives one SkillListBean with a presenter whose parameterless,
 * package-private initData requests it.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.SkillListBean;

public interface SkillContract {
    interface View extends BaseView<SkillPresenter> {
        void loadData(SkillListBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void initData();

    }

}

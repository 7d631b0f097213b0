/*
 * Pairs a home view filled from two separate responses, one FgHomeBean and one SkillBean, with a
 * presenter that issues each request and receives the RefreshLayout to stop.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bm.ymqy.shop.entitys.SkillBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ShopHomeContract {
    interface View extends BaseView<ShopHomePresenter> {
        void loadInfoAdapter(FgHomeBean fgHomeBean);
        void loadSkill(SkillBean fgHomeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void initData(RefreshLayout refreshlayout);
        /**
         * Both methods are package-private, so they are callable through this type only from
         * within the package.
         */
        abstract void requestSkill(RefreshLayout refreshLayout);

    }

}

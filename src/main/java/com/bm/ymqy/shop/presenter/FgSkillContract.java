/*
 * Declares the paged seckill list contract: the presenter takes a page number, a seckillShow value
 * and the refresh layout to stop, and the view receives a SkillListBean.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.SkillListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface FgSkillContract {
    interface View extends BaseView<FgSkillPresenter> {
        void loadData(SkillListBean model);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(int i, int seckillShow, RefreshLayout refreshLayout);
    }
}

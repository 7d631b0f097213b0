/*
 * Contract for the unused-card screen: the presenter loads the coupon list, ending a
 * RefreshLayout, and fetches adoption info. The view receives either a NotUsedCardBean list or a
 * FarmListBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.FarmListBean;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public interface NotUsedCardContract {

    interface View extends BaseView<NotUsedCardPresenter> {
        void initData(List<NotUsedCardBean> bean);
        void getadoptInfoOk(FarmListBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId, RefreshLayout refreshlayout);
        abstract void getadoptInfo(String userId);
    }

}

/*
 * Declares the contract for choosing one of the user's cards. The presenter loads cards for a user
 * and is given the screen's RefreshLayout, and the view receives the list of NotUsedCardBean
 * entries.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 *选择我的卡
 */
public interface SelectMyCardContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId, RefreshLayout refreshLayout);
    }

    interface View extends BaseView<SelectMyCardPresenter> {
        void initData( List<NotUsedCardBean> beans);
    }
}

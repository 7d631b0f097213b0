/*
 * Declares the contract for a paged list screen: the presenter takes a page number and the refresh
 * layout to stop, and the view receives a WillToSaleBean.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.WillToSaleBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface AcWillToSaleContract {
    interface View extends BaseView<AcWillToSalePresenter> {
        void loadData(WillToSaleBean model);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(int i, RefreshLayout refreshLayout);
    }
}

/*
 * Declares a paged order-list contract. The presenter takes userId, orderType, orderStatus, a page
 * number and a refresh layout, and the view receives one IncrementOrderBean per loaded page.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.IncrementOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface IncrementOrderContract {
    interface View extends BaseView<IncrementOrderPresenter>{
        void initData(IncrementOrderBean result);
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void initData(String userId, String orderType, String orderStatus, int cur, RefreshLayout refreshLayout);
    }
}

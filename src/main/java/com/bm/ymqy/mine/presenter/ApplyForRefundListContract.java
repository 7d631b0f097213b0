/*
 * Binds the paged refund-list presenter to its view. initData takes a user, a page number and the
 * RefreshLayout to stop, and the view receives the parsed AfrListBean for that page.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AfrListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ApplyForRefundListContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId, int cur, RefreshLayout refreshlayout);//获取退换货列表
    }

    //V层
    public interface View extends BaseView<ApplyForRefundListPresenter> {
        void initData(AfrListBean model);//获取退换货列表
    }

}

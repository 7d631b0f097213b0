/*
 * Declares the contract for a goods comment list: the presenter takes a goods id, a page number
 * and the refresh layout to stop, and the view receives the comments as a list.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.CommentsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public interface GoodsCommentsContract {
    interface View extends BaseView<GoodsCommentsPresenter> {
        void loadData(List<CommentsBean> model);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract void initData(String goodsId, int cur, RefreshLayout refreshLayout);
    }
}

/*
 * Pairs a view that receives a page of search results with a presenter whose search takes the
 * query text, a page index and the RefreshLayout to stop.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.SearchGoodsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public interface SearchGoodsContract {
    interface View extends BaseView<SearchGoodsPresenter> {
        void loadData(List<SearchGoodsBean> data);

    }

    /**
     * search is package-private, so only this package can call it through the Presenter type.
     */
    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void search(String info, int index, RefreshLayout refreshLayout);

    }

}

/*
 * Pairs a view that receives one GoodsTypeListBean page with a presenter that requests pages by
 * type id and page index.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.GoodsTypeListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface GoodsContract {
    interface View extends BaseView<GoodsPresenter> {
        void loadData(GoodsTypeListBean model);

    }

    /**
     * initData has no access modifier, so only code in this package can call it through the
     * Presenter type.
     */
    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void initData(int typeId, int index, RefreshLayout refreshLayout);

    }

}

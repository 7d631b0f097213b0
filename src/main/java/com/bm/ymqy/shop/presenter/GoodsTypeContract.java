/*
 * Pairs a view that receives the goods type list and a cart count string with a presenter that
 * requests both.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;

import java.util.List;

public interface GoodsTypeContract {
    interface View extends BaseView<GoodsTypePresenter> {
        void loadData(List<GoodsTypeBean> data);
        void setCarNum(String carNum);
    }

    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void initData();
        /**
         * Both abstract methods are package-private, so callers outside this package cannot invoke
         * them through the Presenter type.
         */
        abstract void getCarNum();

    }

}

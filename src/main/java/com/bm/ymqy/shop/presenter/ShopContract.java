/*
 * Pairs a view that receives the cart count as a raw string with a presenter that fetches it;
 * getCarNum is package-private.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface ShopContract {
    interface View extends BaseView<ShopPresenter> {
        void loadData(String data);

    }

    abstract class Presenter extends BasePresenter<View> {
        //请求数据的方法
        abstract void getCarNum();

    }

}

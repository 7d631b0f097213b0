/*
 * Declares the goods detail screen contract. The presenter loads details or toggles the favourite
 * for a sku id and asks for the cart count, and the view gets each result.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

public interface AcGoodsDetailContract {
    interface View extends BaseView<AcGoodsDetailPresenter> {

        void setIsSC(int fromJson);

        void setCarNum(String getjson);

        void loadData(GoodsDetailBean model);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String skuId);

        abstract void addFav(String skuId);

        abstract void getCarNum();
    }
}

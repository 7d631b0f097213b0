/*
 * Declares the goods description contract. The presenter loads details by sku id and either adds
 * the chosen sku and quantity to the cart or sends it to settlement. The view gets the details,
 * the cart reply or the raw settlement reply.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

public interface FgGoodsDesContract {
    interface View extends BaseView<FgGoodsDesPresenter> {

        void loadData(GoodsDetailBean model);

        void toastSuccess(String toString);

        void checkSuccess(String s);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String skuId);

        abstract void addCar(int newSkuId, String selectNum, int skutype, String goodsEarlyorseckillId);

        abstract void toBuy(int newSkuId, String selectNum, int skutype, String goodsEarlyorseckillId);
    }
}

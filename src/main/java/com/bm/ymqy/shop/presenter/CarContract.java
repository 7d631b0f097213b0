/*
 * Declares the cart screen contract. The presenter loads the cart, changes one line's quantity by
 * one, deletes or favourites a list of items and starts settlement, and the view gets one callback
 * per outcome.
 */
package com.bm.ymqy.shop.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.shop.entitys.CarItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public interface CarContract {
    interface View extends BaseView<CarPresenter> {
        void checkSuccess(String s);

        void AddtoCollectSuccess();

        void deleteSuccess();

        void setReduceNum(int position);

        void setAddNum(int position);

        void loadData(CarItemBean model);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(RefreshLayout refreshLayout);

        /**
         * position indexes carList, and the presenter hands the same index back through setAddNum
         * or setReduceNum.
         */
        abstract void addNum(ArrayList<CarItemBean.CartListBean> carList, int position);

        abstract void reduceNum(ArrayList<CarItemBean.CartListBean> carList, int position);

        abstract void deleteItem(ArrayList<CarItemBean.CartListBean> dellist);

        abstract void addToCollect(ArrayList<CarItemBean.CartListBean> selectItem);

        abstract void CheckOrder(String type, String skuIdBuffer, String goodsCountBuffer, String earlyorseckillIdBuffer, String skutypeBuffer);
    }
}

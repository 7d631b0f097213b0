/*
 * Pairs the add/edit-address screen with its presenter: each request method on Presenter has one
 * matching callback on View that receives the result. Region lists load in a chain: provinces
 * first, then cities and areas, each fetched with a pid string.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AddressDetailBean;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;

import java.util.List;

/**
 * 添加/编辑收货地址
 */
public interface AddAddressContract {
    interface View extends BaseView<AddAddressPresenter> {
        void addAddressOk(String message);

        void updateAddressOk(String message);

        void getProvinceListOk(List<ProvinceBean> province);

        void getCityListOk(List<CityBean> city);

        void getAreaListOk(List<AreaBean> area);

        void getAddressDetailInfoOk(AddressDetailBean adb);
    }

    /**
     * The abstract methods have no access modifier, so a concrete presenter must sit in this same
     * package to implement them.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void addAddress(String userId, String userName, String phone, String province, String city,
                                 String area, String addressDetail, String postCode, String isDefault,
                                 String addressLocal, String street);

        /**
         * Takes the same strings as addAddress in the same order, with id inserted right after
         * userId; swapped arguments still compile because every parameter is a String.
         */
        abstract void updateAddress(String userId, String id, String userName, String phone, String province,
                                    String city, String area, String addressDetail, String postCode,
                                    String isDefault, String addressLocal, String street);

        abstract void getProvinceList();

        abstract void getCityList(String pid);

        abstract void getAreaList(String pid);

        abstract void getAddressDetailInfo(String addressId);
    }
}

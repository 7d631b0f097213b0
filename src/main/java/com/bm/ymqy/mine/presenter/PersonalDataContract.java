/*
 * Defines the personal data screen's contract: presenter calls on one side and the view callbacks
 * that receive their results on the other. The province, city and area lookups each have a
 * matching `...ListOk` callback, and city and area lookups take a parent id. Profile loading, file
 * upload and profile update report back through `initData`, `uploadFile` and `updateDataOk`.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.PersonalDataBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.List;

public interface PersonalDataContract {
    interface View extends BaseView<PersonalDataPresenter> {
        void getProvinceListOk(List<ProvinceBean> list);

        void getCityListOk(List<CityBean> list);

        void getAreaListOk(List<AreaBean> list);

        void initData(PersonalDataBean bean);

        void updateDataOk(String mString);

        void uploadFile(PicBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getProvinceList();

        abstract void getCityList(String provinceId);

        abstract void getAreaList(String cityId);

        abstract void initData(String userId);

        /**
         * Uploads take two separate `UploadParam` lists, one for plain parameters and one for
         * files, and the view receives the result as a `PicBean`.
         */
        abstract void uploadFile(String userId, ArrayList<UploadParam> param, ArrayList<UploadParam> file);

        /**
         * Every profile field is a string except `isBecomeExpert`, so a caller must supply dates
         * and sex as strings.
         */
        abstract void updateData(String userId, String nickName, String sign,
                                 String birthday, String city, String province, String address, String sex, String phone, boolean isBecomeExpert);
    }
}

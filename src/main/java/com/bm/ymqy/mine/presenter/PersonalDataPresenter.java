/*
 * Loads and saves a user's personal profile, fetches province, city and area lists for choosing a
 * region, and uploads files for the personal-data screen. Each public method builds a string map
 * of request fields and sends it to a fixed endpoint path through the data manager's
 * loadEncipherPostJsonInfo, or through uploadFileWithDataBack for files. It then subscribes with
 * an HttpSubscriber whose callbacks parse the JSON reply with JsonUtil and pass the result to the
 * attached view. The progress dialog is shown before each request and hidden from the callbacks.
 * Every view call is guarded by a null check, so a reply that arrives with no view attached is
 * dropped.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.PersonalDataBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 个人资料
 */
public class PersonalDataPresenter extends PersonalDataContract.Presenter {
    private Context mContext;
    /**
     * Source of the data manager that carries every network call made by this presenter.
     */
    private DataRepository mRepository;

    public PersonalDataPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    /**
     * Fetches one user's profile by userId. The JSON reply is mapped to a PersonalDataBean only
     * when a view is attached, and is then handed to view.initData.
     */
    @Override
    public void initData(String userId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectUserInfo", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            // Hides the dialog before the parsed profile is delivered, so the view's initData runs
            // after the dialog is dismissed.
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    PersonalDataBean model = JsonUtil.getModel(s, PersonalDataBean.class);
                    view.initData(model);
                }
            }

            // On failure the dialog is hidden first, then the base subscriber's error handling
            // runs, then the stack trace is printed. The view's initData is not called, so the
            // screen keeps whatever it showed before.
            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends all nine profile fields in one post. Each argument goes into the map as given,
     * including null, because HashMap accepts null values. showLoad only decides whether the
     * dialog is shown. With showLoad false no dialog appears, yet onNext and onError still call
     * hideProgressDialog, so the view's hide must cope with no open dialog.
     */
    @Override
    public void updateData(String userId, String headImg, String nickName, String sex, String birthday, String provinceId, String cityId, String profession, String specialSign, final boolean showLoad) {
        if (showLoad && view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("headImg", headImg);
        dataMap.put("nickName", nickName);
        dataMap.put("sex", sex);
        dataMap.put("birthday", birthday);
        dataMap.put("provinceId", provinceId);
        dataMap.put("cityId", cityId);
        dataMap.put("profession", profession);
        dataMap.put("specialSign", specialSign);
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/updateUserInfo", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Success is reported with a fixed message, and the reply body is not read.
                    view.updateDataOk("修改牧场用户信息成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Requests the full province list with an empty parameter map, so the endpoint receives no
     * filter.
     */
    @Override
    public void getProvinceList() {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectProvinceList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The reply is parsed in two steps. The provinceList field is first pulled out
                    // as a JSON string, and that string is then read as an array of ProvinceBean
                    // and returned as a list.
                    String provinceList = JsonUtil.getString(s, "provinceList");
                    List<ProvinceBean> province = JsonUtil.getListModel(provinceList, ProvinceBean[].class);
                    ((PersonalDataContract.View) view).getProvinceListOk(province);
                }
            }

            // The dialog is hidden again on completion. A successful request therefore calls
            // hideProgressDialog twice, once in onNext and again here, so the view's hide must
            // tolerate repeated calls.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Requests the entries under the parent id pid, then follows the same two-step parse and
     * double hide as getProvinceList.
     */
    @Override
    public void getCityList(String pid) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("pid", pid);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCityList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The list is read from the reply field named provinceList and mapped to
                    // CityBean objects.
                    String cityList = JsonUtil.getString(s, "provinceList");
                    List<CityBean> city = JsonUtil.getListModel(cityList, CityBean[].class);
                    ((PersonalDataContract.View) view).getCityListOk(city);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Follows the same flow as getCityList against the area endpoint. It sends pid and reads the
     * areaList field into AreaBean objects for getAreaListOk.
     */
    @Override
    public void getAreaList(String pid) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("pid", pid);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectAreaList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
        observable.subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    String areaList = JsonUtil.getString(s, "areaList");
                    List<AreaBean> area = JsonUtil.getListModel(areaList, AreaBean[].class);
                    ((PersonalDataContract.View) view).getAreaListOk(area);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Uploads the given files and form parameters to url. The reply is expected to map to a
     * PicBean, which is passed to view.uploadFile.
     */
    @Override
    public void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> paramList) {
        if (view != null) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().uploadFileWithDataBack(url, fileList, paramList).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The reply is parsed before the null check, so parsing happens even when no view
                // is attached.
                PicBean model = JsonUtil.getModel(s, PicBean.class);
                if (view != null) {
                    view.uploadFile(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

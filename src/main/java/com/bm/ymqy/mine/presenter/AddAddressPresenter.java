/*
 * Drives the add and edit address screen. Each method shows the view's progress dialog, packs its
 * arguments into a string map, asks the repository's data manager for an Observable<String> bound
 * to a fixed endpoint path, and subscribes to it with an HttpSubscriber. On success the response
 * is parsed where needed and handed to the matching view callback, and every terminal callback
 * hides the dialog again. getCityList and getAreaList each send the caller's pid unchanged. The
 * presenter keeps no selection state between calls, and every view access is guarded because the
 * view reference may be null.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AddressDetailBean;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class AddAddressPresenter extends AddAddressContract.Presenter {

    private Context mContext;
    /**
     * Source of the data manager that every request in this presenter goes through.
     */
    private DataRepository mRepository;

    public AddAddressPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    /**
     * Sends a new address. All eleven arguments go into the map under their own parameter names,
     * and since HashMap accepts null values, a null argument still occupies its key.
     */
    @Override
    public void addAddress(String userId,
                           String userName,
                           String phone,
                           String province,
                           String city,
                           String area,
                           String addressDetail,
                           String postCode,
                           String isDefault,
                           String addressLocal,
                           String street) {

        // Shown before the request is built so the dialog covers the whole round trip. With no
        // view attached the request still goes out, but nothing is shown.
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("phone", phone);
        dataMap.put("province", province);
        dataMap.put("city", city);
        dataMap.put("area", area);
        dataMap.put("addressDetail", addressDetail);
        dataMap.put("postCode", postCode);
        dataMap.put("isDefault", isDefault);
        dataMap.put("addressLocal", addressLocal);
        dataMap.put("street", street);

        // The path selects the save operation, and the map is the complete set of parameters sent
        // with it.
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveAddressInfo", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
        // Subscribing is what starts the request. All three overridden callbacks hide the dialog,
        // so it closes whichever way the call ends.
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The response body is not inspected: any onNext counts as success and the view
                // gets a fixed confirmation text.
                if (view != null) {
                    view.hideProgressDialog();
                    view.addAddressOk("添加地址信息成功");
                }
            }

            @Override
            public void onCompleted() {
                // Runs HttpSubscriber's own completion handling first, then hides the dialog.
                // After a successful onNext this repeats the hide already done there.
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // HttpSubscriber's error handling runs before the dialog is hidden. No failure
                // callback reaches the view from this presenter, only the dialog change.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Same flow as addAddress but against the update path, with one extra argument. That argument,
     * id, is sent under the key "addressId" rather than "id", so the server-side name differs from
     * the Java parameter.
     */
    @Override
    public void updateAddress(String userId,
                              String id,
                              String userName,
                              String phone,
                              String province,
                              String city,
                              String area,
                              String addressDetail,
                              String postCode,
                              String isDefault,
                              String addressLocal,
                              String street) {

        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("addressId", id);
        dataMap.put("userName", userName);
        dataMap.put("phone", phone);
        dataMap.put("province", province);
        dataMap.put("city", city);
        dataMap.put("area", area);
        dataMap.put("addressDetail", addressDetail);
        dataMap.put("postCode", postCode);
        dataMap.put("isDefault", isDefault);
        dataMap.put("addressLocal", addressLocal);
        dataMap.put("street", street);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/updateAddressInfo", dataMap);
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
                    // Fixed edit confirmation text; as with adding, the response content is
                    // ignored.
                    view.updateAddressOk("编辑地址信息成功");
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
     * Requests the full province list. The map is empty because this lookup takes no parameters.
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
                    // The response is a JSON object whose "provinceList" field holds an array.
                    // That field is pulled out as a string first and then mapped to ProvinceBean
                    // entries by JsonUtil.getListModel.
                    String provinceList = JsonUtil.getString(s, "provinceList");
                    List<ProvinceBean> province = JsonUtil.getListModel(provinceList, ProvinceBean[].class);
                    view.getProvinceListOk(province);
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
     * Loads the cities for the given pid, which is sent under the key "pid".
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
                    String cityList = JsonUtil.getString(s, "provinceList");
                    List<CityBean> city = JsonUtil.getListModel(cityList, CityBean[].class);
                    view.getCityListOk(city);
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
     * Loads the areas for the given pid. It has the same shape as getCityList, but reads the
     * "areaList" field and maps it to AreaBean entries.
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
                    view.getAreaListOk(area);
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

    /*
        获取编辑地址信息详情
     */
    @Override
    public void getAddressDetailInfo(String addressId) {

        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        // The single address is identified only by addressId; no userId is sent with this request.
        dataMap.put("addressId", addressId);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectAddressDetail", dataMap);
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
                    // Unlike the list lookups, no field is extracted first: the whole response
                    // string is mapped directly to AddressDetailBean.
                    AddressDetailBean adb = JsonUtil.getModel(s, AddressDetailBean.class);
                    view.getAddressDetailInfoOk(adb);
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
}

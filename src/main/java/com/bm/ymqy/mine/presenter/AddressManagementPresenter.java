/*
 * Backs the address list screen with three requests that share one pattern: show the progress
 * dialog, post a string map to a fixed path through the repository's data manager, and report back
 * through the view. The list request parses the "addressList" array of the response into
 * AddressBeen entries. Delete and set-default ignore the response body and pass a fixed success
 * message. Each subscriber hides the dialog in onNext, onCompleted and onError so it closes on
 * every outcome, and each view call is guarded because the view may be null.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AddressBeen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class AddressManagementPresenter extends AddressManagementContract.Presenter {

    private Context mContext;
    /**
     * Supplies the data manager for all three requests.
     */
    private DataRepository mRepository;

    public AddressManagementPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    /**
     * Fetches the saved addresses belonging to userId.
     */
    @Override
    public void getAddressList(String userId) {

        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectAddressList", dataMap);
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
                    // The response is an object; its "addressList" field is read back as a JSON
                    // string before being mapped to a list of AddressBeen.
                    String addressList = JsonUtil.getString(s, "addressList");
                    // Prints the extracted array text to standard output before it is parsed.
                    System.out.println("addressList---->" + addressList);
                    List<AddressBeen> data = JsonUtil.getListModel(addressList, AddressBeen[].class);
                    view.getAddressListOk(data);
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
     * Deletes one address. The id is sent under "addressId" together with the owner's userId.
     */
    @Override
    public void deletedAddress(String userId, String id) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("addressId", id);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/deleteAddressInfo", dataMap);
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
                    // Any onNext counts as success, so the view gets the fixed deletion message
                    // without the response being checked.
                    view.deletedAddressOk("删除地址信息成功");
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
     * Marks one address as the default. It takes the same parameters as deletedAddress but posts
     * them to the set-default path.
     */
    @Override
    public void setDefault(String userId, String id) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("addressId", id);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/setDefaultAddress", dataMap);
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
                    view.setDefaultOk("设置默认地址成功");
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
                // HttpSubscriber handles the error first. The view only has its dialog hidden and
                // gets no failure callback.
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        });
    }
}

/*
 * Submits a new order to the generateOrder endpoint with the chosen SKU, address, count, message,
 * optional cart id and stored user id. The raw response string goes to the view without parsing.
 * The view's progress dialog is shown for the request and hidden in both callbacks.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;

public class WriteOrderPresenter extends WriteOrderContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public WriteOrderPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Every argument except cartId is put into the map as given, so null values reach the data
     * manager as nulls.
     */
    @Override
    public void createOrder(String skuId, String addressId, String goodsEarlyorseckillId, String skutype,
                            String goodsCount, String message, String cartId) {
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("skuId", skuId);
        paramMap.put("addressId", addressId);
        paramMap.put("goodsEarlyorseckillId", goodsEarlyorseckillId);
        paramMap.put("skutype", skutype);
        paramMap.put("goodsCount", goodsCount);
        paramMap.put("message", message);
        // TextUtils.isEmpty is true for both null and "", so a null cartId is sent as "" while
        // "42" is sent as "42".
        if (!TextUtils.isEmpty(cartId)) {
            paramMap.put("cartId", cartId);
        } else {
            paramMap.put("cartId", "");
        }
        // The user id is read through SpUtil under MyApplication.USERID with "1" as the fallback
        // argument.
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/generateOrder", paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // s is forwarded unchanged, so the view must parse the order result itself.
                    view.createOrderSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

}

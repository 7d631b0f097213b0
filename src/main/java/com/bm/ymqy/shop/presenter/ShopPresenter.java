/*
 * Fetches the current user's cart count and forwards it to the view as the string in the
 * response's goodsNum field. The view's progress dialog is shown for the length of the request.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;

public class ShopPresenter extends ShopContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;
    private String content;

    public ShopPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * The dialog is shown before the request and hidden in both callbacks, each only when a view
     * is attached. The user id is read through SpUtil under MyApplication.USERID with "1" as the
     * fallback argument.
     */
    @Override
    public void getCarNum() {
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/selCountByUserId", paramsMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    String carNum = JsonUtil.getString(s, "goodsNum");
                    view.loadData(carNum);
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

/*
 * Sends three encrypted POST requests through the repository's data manager and hands each parsed
 * reply to the attached view. Every request carries the stored user id, and initData and addFav
 * also send the sku id. Those two show a progress dialog first, which their success and error
 * callbacks hide. The callbacks check view for null because a reply can arrive after the view is
 * gone, and errors then go on to HttpSubscriber's own onError handling.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

import java.util.HashMap;

public class AcGoodsDetailPresenter extends AcGoodsDetailContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public AcGoodsDetailPresenter(Context context, DataRepository dataRepository) {
        this.mContext = context;
        this.mRepository = dataRepository;
    }

    @Override
    public void initData(String skuId) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("skuId",skuId);
        // The user id is read from SpUtil under MyApplication.USERID, with "1" passed as the
        // default argument.
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/goods",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null){
                    view.hideProgressDialog();
                    // JsonUtil maps the whole reply string onto GoodsDetailBean before the view
                    // gets it.
                    view.loadData(JsonUtil.getModel(s, GoodsDetailBean.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                // Calling super after hiding the dialog keeps HttpSubscriber's shared error
                // handling in effect.
                super.onError(e);
            }
        });
    }

    @Override
    public void addFav(String skuId) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("skuId",skuId);
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/updateCollect",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null){
                    view.hideProgressDialog();
                    // The isSC field is read as a string and parsed to int; a value that is not an
                    // integer makes Integer.parseInt throw NumberFormatException inside onNext.
                    view.setIsSC(Integer.parseInt(JsonUtil.getString(s,"isSC")));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void getCarNum() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/selCountByUserId",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null){
                    view.hideProgressDialog();
                    // goodsNum is handed to the view as the raw string, without parsing.
                    view.setCarNum(JsonUtil.getString(s,"goodsNum"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }
}

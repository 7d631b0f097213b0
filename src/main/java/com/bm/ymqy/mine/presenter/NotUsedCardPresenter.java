/*
 * Loads a user's unused coupons and adoption listings by posting string maps through the
 * repository's data manager and parsing the replies with JsonUtil. initData requests type 0, takes
 * the couponList field from the response and ends the caller's RefreshLayout refresh whichever way
 * the call ends. getadoptInfo requests type 1 from a homepage endpoint and hands one FarmListBean
 * to the view.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.FarmListBean;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class NotUsedCardPresenter extends NotUsedCardContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public NotUsedCardPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    /**
     * No page index is sent; the full list arrives at once, so only the refresh state has to be
     * finished.
     */
    @Override
    public void initData(String userId, final RefreshLayout refreshlayout) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", "0");
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCouponList", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {//最终操作，无论成功和失败

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        refreshlayout.finishRefresh();
                        // The coupons sit under the couponList key, and that field's text is
                        // parsed again as a JSON array of NotUsedCardBean.
                        List<NotUsedCardBean> model = JsonUtil.getListModel(JsonUtil.getString(data, "couponList"), NotUsedCardBean[].class);
                        view.initData(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        // Ending the refresh on failure keeps the spinner from staying visible.
                        refreshlayout.finishRefresh();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fetches type 1 listings for the user with an empty search text; the view receives them as
     * one FarmListBean.
     */
    @Override
    public void getadoptInfo(String userId) {
        if (view != null)
            view.showProgressDialog();
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type","1");
        dataMap.put("searchContent", "");
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/selectAppointListByType", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (view == null)
                    return;
                view.hideProgressDialog();

            }
        });

        // The dialog is hidden in onNext, onCompleted and onError, so it closes whichever way the
        // stream ends, even though a success hides it twice.
        observable.subscribe(new HttpSubscriber<String>() {


            @Override
            public void onNext(String data) {
                if (view == null)
                    return;
                view.hideProgressDialog();
                FarmListBean model = JsonUtil.getModel(data, FarmListBean.class);
                view.getadoptInfoOk(model);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view == null)
                    return;
                view.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Here the base error handling runs before the null check, so it still runs when
                // there is no view.
                super.onError(e);
                if (view == null)
                    return;
                view.hideProgressDialog();
            }
        });
    }
}

/*
 * Loads a user's coupon list and hands it to the attached view. initData shows the progress dialog
 * and posts userId with a fixed type of 1 through the repository's encrypted JSON call. On success
 * it parses the couponList field into beans for the view. Both success and error end the
 * RefreshLayout's refresh, and both hide the dialog only while a view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AlreadyUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 已使用卡券
 */
public class AlreadyUsedCardPresenter extends AlreadyUsedCardContract.Presenter{
    private Context mContext;
    /**
     * Gives access to the data manager whose encrypted post carries the request.
     */
    private DataRepository mRepository;

    public AlreadyUsedCardPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData(String userId, RefreshLayout refreshLayout) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("userId",userId);
        // The type value is always the literal 1, whatever the caller passes.
        dataMap.put("type","1");

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCouponList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {

            }
        })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // Only the response's couponList field is read, and it is mapped to a
                            // list through the array class.
                            List<AlreadyUsedCardBean> model = JsonUtil.getListModel(JsonUtil.getString(s, "couponList"),
                                    AlreadyUsedCardBean[].class);
                            ((AlreadyUsedCardContract.View) view).initData(model);
                        }
                        // This sits outside the view check, so the pull-to-refresh indicator stops
                        // even after the view has detached.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        refreshLayout.finishRefresh();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

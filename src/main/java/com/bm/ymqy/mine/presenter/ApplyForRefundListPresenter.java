/*
 * Fetches one page of a user's refund applications and passes the parsed page to the view. The
 * page number decides which RefreshLayout indicator is closed: page 1 ends pull-to-refresh and any
 * later page ends load-more. This holds on both success and error.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AfrListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 退换货列表
 */
public class ApplyForRefundListPresenter extends ApplyForRefundListContract.Presenter{
    private Context mContext;
    /**
     * Source of the data manager that sends the page request.
     */
    private DataRepository mRepository;

    public ApplyForRefundListPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String userId, final int cur, final RefreshLayout refreshlayout) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        // The int page is sent as text with a fixed pageNum of 10; for example, cur=3 posts
        // currentPage "3" and pageNum "10".
        dataMap.put("currentPage",cur+ "");
        dataMap.put("pageNum","10");
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/refundApplyList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (null != view) {
                    view.hideProgressDialog();
                    // On success the indicator is stopped only while a view is attached, whereas
                    // the error path stops it regardless.
                    if (cur==1) {
                        refreshlayout.finishRefresh();
                    } else {
                        refreshlayout.finishLoadmore();
                    }

                    // The whole response string is mapped to AfrListBean and handed over as one
                    // page.
                    AfrListBean model = JsonUtil.getModel(s, AfrListBean.class);
                    view.initData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != view) {
                    view.hideProgressDialog();
                }
                // On error page 1 ends the refresh indicator and any other page ends load-more.
                if (cur==1) {
                    refreshlayout.finishRefresh();
                } else {
                    refreshlayout.finishLoadmore();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

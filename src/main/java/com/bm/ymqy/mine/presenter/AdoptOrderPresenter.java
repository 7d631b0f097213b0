/*
 * Loads one page of the user's adoption orders, reports the parsed AdoptOrderBean to the view, and
 * finishes the refresh layout's indicator when the request ends. Page 1 is treated as a
 * pull-to-refresh and any other page as load-more.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AdoptOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class AdoptOrderPresenter extends AdoptOrderContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public AdoptOrderPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String userId, int cur, RefreshLayout layout) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("currentPage", "" + cur);
        dataMap.put("pageNum", "10");
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectAppointOrderList", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {

                if (view != null) {
                    view.hideProgressDialog();
                    // Page 1 ends the pull-to-refresh animation and any other page ends the
                    // load-more one, so a call with page 2 triggers finishLoadmore.
                    if (cur == 1) layout.finishRefresh();
                    else layout.finishLoadmore();
                    // The whole response maps to one AdoptOrderBean rather than a list extracted
                    // from a field.
                    AdoptOrderBean model = JsonUtil.getModel(s, AdoptOrderBean.class);
                    view.initData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                // Done outside the view check, so the layout stops its indicator even with no view
                // attached; layout must therefore not be null.
                if (cur == 1) layout.finishRefresh();
                else layout.finishLoadmore();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

/*
 * Fetches one page of finished orders from the appoint/mc/selectFinishOrderList endpoint, filtered
 * by user, type and appointSheepId, and passes the parsed list and the sheepName value to the
 * view. Each call shows the progress dialog and posts the parameters through the repository's data
 * manager. When a result or an error arrives, it hides the dialog and ends the RefreshLayout's
 * pull state. The page number decides whether the refresh or the load-more state is ended.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.LookOverVideoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * @description: 视屏
 */

public class LookOverVideoPresenter extends LookOverVideoContract.Presenter {

    private Context            mContext;
    private DataRepository     mRepository;

    public LookOverVideoPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData(String userId, String type, String appointSheepId, final int cur, final RefreshLayout mRefreshLayout) {
        if(view!=null){
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        dataMap.put("appointSheepId", appointSheepId);
        // Page numbers are sent as text, so cur 3 becomes "3"; the page size is always "10".
        dataMap.put("currentPage", "" + cur);
        dataMap.put("pageNum", "10");
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectFinishOrderList", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                // 不管执行成功或者失败，都会被执行
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    if(cur == 1) {
                        mRefreshLayout.finishRefresh();
                    }else{
                        mRefreshLayout.finishLoadmore();
                    }
                    // The order list is parsed from the string under the orderList key, while
                    // sheepName is read from the same top-level result and passed alongside it.
                    LookOverVideoBean model = JsonUtil.getModel(JsonUtil.getString(result, "orderList"), LookOverVideoBean.class);
                    view.initData(model,JsonUtil.getString(result, "sheepName"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                // This runs outside the view null check, so the RefreshLayout's pull state is
                // ended even without an attached view; cur 1 ends the refresh and cur 2 ends the
                // load-more.
                if(cur == 1) {
                    mRefreshLayout.finishRefresh();
                }else{
                    mRefreshLayout.finishLoadmore();
                }
                // Error handling beyond clearing the dialog and the layout state is left to the
                // HttpSubscriber base.
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

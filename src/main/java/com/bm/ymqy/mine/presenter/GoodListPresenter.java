/*
 * Loads a user's collected goods page by page and removes single entries. initData posts userId,
 * the page number and a fixed page size to "personal/mc/selectCollectGoodsList". It ends the
 * caller's RefreshLayout state and passes the parsed GoodListBean to the view. deleteCollect posts
 * userId and collectId to "personal/mc/removeCollect" and reports a fixed message. Unlike the
 * other presenters here, both subscribers hide the dialog only from onNext and onError.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.GoodListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class GoodListPresenter extends GoodListContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public GoodListPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData(String userId, final int cur, final RefreshLayout refreshLayout) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map dataMap = new HashMap();
        dataMap.put("userId", userId);
        // Sends the page as a string. For example, cur 3 is sent as "3" with pageNum "10", which
        // requests items 21 to 30 if the server counts pages from 1.
        dataMap.put("currentPage", cur + "");
        dataMap.put("pageNum", "10");
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCollectGoodsList", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Page 1 is treated as a pull-to-refresh and any later page as load-more. So
                    // cur 1 calls finishRefresh and cur 2 calls finishLoadmore.
                    if (cur == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    // Parses the raw JSON string with JsonUtil before handing the bean to the
                    // view. The view decides whether to replace or append the list.
                    GoodListBean model = JsonUtil.getModel(result, GoodListBean.class);
                    view.initData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                // Unlike onNext, this ends the refresh or load-more state even when no view is
                // attached.
                if (cur == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // The dialog and layout are cleaned up before HttpSubscriber's own error handling
                // runs.
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void deleteCollect(String userId, String collectId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map dataMap = new HashMap();
        dataMap.put("userId", userId);
        dataMap.put("collectId", collectId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/removeCollect", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The view receives only a fixed "deleted" message and no list data, so any
                    // refresh of the list is up to the view.
                    view.deleteCollectOk("删除收藏成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

/*
 * Drives the list of sheep a user has collected. initData fetches a page from
 * personal/mc/selectCollectSheepList, and deleteCollect removes one entry through
 * personal/mc/removeCollect. Both show the progress dialog first and hide it on a reply or an
 * error. initData also closes the caller's RefreshLayout, choosing refresh or load-more by page
 * number, so the view does not stop that spinner itself.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.LiveSheepBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class LiveSheepPresenter extends LiveSheepContract.Presenter{

    private Context mContext;
    private DataRepository mRepository;

    public LiveSheepPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String userId,int cur,RefreshLayout layout) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // The page number is sent as text with a fixed pageNum of "10". For example, cur 1 gives
        // currentPage "1".
        dataMap.put("currentPage",cur+"");
        dataMap.put("pageNum","10");
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCollectSheepList", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Page 1 ends the pull-to-refresh; cur 2 or higher ends the load-more instead.
                    if (cur==1){
                        layout.finishRefresh();
                    }else {
                        layout.finishLoadmore();
                    }
                    LiveSheepBean liveSheepBean= JsonUtil.getModel(s,LiveSheepBean.class);
                    view.initData(liveSheepBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                // This runs outside any view check, so layout is finished even after the view
                // detaches, and layout must not be null.
                if (cur==1) layout.finishRefresh(); else layout.finishLoadmore();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void deleteCollect(String userId,String collectId) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("collectId", collectId);
        // Only userId and collectId are sent. Afterwards the view gets a message, and this method
        // issues no list reload.
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/removeCollect", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The success message is fixed in code; the reply body is ignored.
                    view.deleteCollectOk("删除收藏成功");
                }
            }
            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

/*
 * Loads pages of finished orders for one sheep from appoint/mc/selectFinishOrderList, with a fixed
 * pageNum of 10, and gives the view both the list and the sheep's name. The reply is read twice:
 * its orderList field is parsed into LookoverPhotoBean, and its sheepName field is passed as a
 * string. The caller's RefreshLayout is closed on a reply or an error, as a refresh for page 1 and
 * as a load-more otherwise.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.LookoverPhotoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class LookOverPhotoPresenter extends LookOverPhotoContract.Presenter{

    private Context mContext;
    private DataRepository mRepository;

    public LookOverPhotoPresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void initData(String userId,String type,String appointSheepId,int currentPage,RefreshLayout refreshLayout) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        dataMap.put("appointSheepId", appointSheepId);
        // currentPage is sent as text, e.g. 2 becomes "2".
        dataMap.put("currentPage", currentPage+"");
        dataMap.put("pageNum", "10");
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectFinishOrderList", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Page 1 finishes the refresh; any later page finishes the load-more.
                    if (currentPage==1){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadmore();
                    }
                    // For a reply holding orderList and sheepName, the first field becomes the
                    // bean and the second goes to the view as text.
                    LookoverPhotoBean lookoverPhotoBean= JsonUtil.getModel(JsonUtil.getString(s,"orderList"),LookoverPhotoBean.class);
                    view.initData(lookoverPhotoBean,JsonUtil.getString(s,"sheepName"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                // Unlike onNext, this runs whether or not a view is attached, so refreshLayout
                // must be non-null.
                if (currentPage==1){
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadmore();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

/*
 * Loads one page of leave-word entries for a user through an encrypted POST, with the page size
 * fixed at ten. It parses the response's leaveList field into a CenterBean and hands it, with the
 * response's phone field, to the view. The page number also decides which refresh-layout animation
 * to stop, so pull-to-refresh and load-more both go through this one method.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.CenterBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class CenterPresenter extends CenterContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public CenterPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(String userId, int cur, RefreshLayout refreshLayout) {
        if(view!=null){
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        // The page number is sent as text, e.g. cur=3 becomes "3", and pageNum always asks for 10
        // items.
        dataMap.put("currentPage",cur+"");
        dataMap.put("pageNum","10");
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("personal/mc/selectLeaveWordList", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if(view!=null){
                            view.hideProgressDialog();
                            // Page 1 ends the pull-to-refresh state and any other page ends
                            // load-more; on success this happens only while a view is attached.
                            if(cur == 1){
                                refreshLayout.finishRefresh();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                            // Only the leaveList field is parsed into the bean; the phone field is
                            // read separately from the same response and passed as the second
                            // argument.
                            CenterBean model = JsonUtil.getModel(JsonUtil.getString(result, "leaveList"), CenterBean.class);
                            view.initData(model,JsonUtil.getString(result, "phone"));
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        // Unlike onNext, the refresh layout is stopped here even when no view is
                        // attached, so a failed request still ends the refresh or load-more
                        // animation.
                        if(cur == 1){
                            refreshLayout.finishRefresh();
                        }else{
                            refreshLayout.finishLoadmore();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

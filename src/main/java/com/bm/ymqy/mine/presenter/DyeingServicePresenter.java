/*
 * Drives a service-order screen through three independent requests on the shared data repository.
 * initData fetches the service details by item id and parses them into a DyeingServiceBean.
 * uploadFile sends the files and returns only the resUrl field of the response. commit posts the
 * order fields and parses the result into an OrderBean. Each call hides the progress dialog on
 * both success and error, and all view calls are skipped when no view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.DyeingServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class DyeingServicePresenter extends DyeingServiceContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public DyeingServicePresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(String serverItemId) {

        if(view!=null){
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("serverItemId",serverItemId);
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("appoint/mc/selectIncreaServerInfo", dataMap)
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
                            // The whole response body is mapped onto the bean; no single field is
                            // extracted first.
                            DyeingServiceBean model = JsonUtil.getModel(result, DyeingServiceBean.class);
                            view.initData(model);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void uploadFile(String furl, ArrayList<UploadParam> fileParams, ArrayList<UploadParam> paramList) {

        if(view!=null){
            view.showProgressDialog();
        }
        mRepository.getDataManager()
                .uploadFileWithDataBack(furl, fileParams, paramList)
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
                            // Only the resUrl string is passed on and all other fields of the
                            // upload response are dropped, e.g. a response with resUrl and a size
                            // gives the view just the URL.
                            view.uploadFile(JsonUtil.getString(result, "resUrl"));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
        
    }

    @Override
    public void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String colorItem, String isCoupon, boolean isProgress) {

        // With isProgress false no dialog is shown, yet both callbacks still call
        // hideProgressDialog, so the view receives a hide call without a matching show.
        if(isProgress){
            if(view!=null){
                view.showProgressDialog();
            }
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        dataMap.put("appointSheepId",appointSheepId);
        dataMap.put("leaveWordUrl",leaveWordUrl);
        dataMap.put("serverPrice",serverPrice);
        dataMap.put("serverContent",serverContent);
        dataMap.put("colorItem",colorItem);
        // isCoupon and the price are passed as strings exactly as given; no formatting or checks
        // happen here.
        dataMap.put("isCoupon",isCoupon);
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("appoint/mc/saveColorOrder", dataMap)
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
                            // The response is parsed into an OrderBean and passed to the view
                            // together with a fixed message.
                            OrderBean bean = JsonUtil.getModel(result, OrderBean.class);
                            view.commitOk("染色订单成功",bean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

}

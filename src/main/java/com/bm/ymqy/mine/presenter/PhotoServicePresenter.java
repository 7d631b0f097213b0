/*
 * Drives the photo-service screen: it loads a service item by id, uploads a file and returns its
 * resource URL, and submits a photo order. Each method posts a string map through the data
 * manager, and an HttpSubscriber parses the JSON reply and calls the matching view method. The
 * progress dialog is shown before the request and hidden in the callbacks. Null checks drop
 * replies when no view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.PhotoServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * 拍照服务
 */
public class PhotoServicePresenter extends PhotoServiceContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public PhotoServicePresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    /**
     * Fetches the service item for serverItemId and maps the reply to a PhotoServiceBean for
     * view.initData. The dialog is hidden just before delivery.
     */
    @Override
    public void initData(String serverItemId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("serverItemId", serverItemId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectIncreaServerInfo", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    PhotoServiceBean model = JsonUtil.getModel(s, PhotoServiceBean.class);
                    view.initData(model);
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

    @Override
    public void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> paramList) {
        if (view != null) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().uploadFileWithDataBack(url, fileList, paramList).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.uploadFile(JsonUtil.getString(s, "resUrl"));
                }
            }

            // On failure the dialog is hidden before base error handling runs, and view.uploadFile
            // is not called, so no URL reaches the view.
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

    /**
     * Places a photo order with six string fields. isCoupon is passed through as a string, so the
     * caller decides its format. showLoad only controls whether the dialog is shown at the start,
     * and both callbacks hide it regardless.
     */
    @Override
    public void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, final boolean showLoad) {
        if (showLoad && view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("appointSheepId", appointSheepId);
        dataMap.put("leaveWordUrl", leaveWordUrl);
        dataMap.put("serverPrice", serverPrice);
        dataMap.put("serverContent", serverContent);
        dataMap.put("isCoupon", isCoupon);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/savePhotoOrder", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The order reply is mapped to an OrderBean and delivered with a fixed success
                    // message.
                    OrderBean bean = JsonUtil.getModel(s, OrderBean.class);
                    view.commitOk("拍照订单成功", bean);
                }
            }

            // The view's commitOk is not called on failure, so no order is reported. The dialog is
            // hidden before base error handling.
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

/*
 * Drives the shower-service order screen through three server calls, each of which reports back to
 * the attached view. initData fetches the service item's details. uploadFile sends files plus form
 * fields and returns the stored file's address. commit places the bath order and returns the
 * parsed order. All three go through the repository's data manager and check that a view is still
 * attached before touching it.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.ShowerServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class ShowerServicePresenter extends ShowerServiceContract.Presenter {

    /**
     * Shared by all three requests; it provides the data manager for both the JSON posts and the
     * file upload.
     */
    private DataRepository mRepository;

    private Context mContext;

    public ShowerServicePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Shows the dialog, posts the item id and maps the whole reply onto ShowerServiceBean. The VCR
     * screen uses the same endpoint with its own bean.
     */
    @Override
    public void initData(String serverItemId) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("serverItemId", serverItemId);

        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectIncreaServerInfo", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();

                            ShowerServiceBean model = JsonUtil.getModel(s, ShowerServiceBean.class);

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

    /**
     * url is the upload endpoint chosen by the caller. fileList carries the files and dataList the
     * extra fields, and both go unchanged to uploadFileWithDataBack.
     */
    @Override
    public void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> dataList) {
        if (view != null) {
            view.showProgressDialog();
        }

        mRepository.getDataManager().uploadFileWithDataBack(url, fileList, dataList)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only the resUrl field of the reply reaches the view. The parsing runs
                        // before the attachment check, so it happens even when no view is left.
                        String resUrl = JsonUtil.getString(s, "resUrl");

                        // On success the progress dialog stays shown; here only the error path
                        // hides it.
                        if (view != null) {
                            view.uploadFile(resUrl);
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

    /**
     * Sends all six values under keys of the same names and returns the created order. With
     * isShowDialog false no dialog is opened, but both result paths still call hideProgressDialog,
     * which closes any dialog left open earlier, for instance by uploadFile.
     */
    @Override
    public void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, boolean isShowDialog) {
        if (isShowDialog && view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("appointSheepId", appointSheepId);
        dataMap.put("leaveWordUrl", leaveWordUrl);
        dataMap.put("serverPrice", serverPrice);
        dataMap.put("serverContent", serverContent);
        dataMap.put("isCoupon", isCoupon);

        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveBathOrder", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();

                            OrderBean model = JsonUtil.getModel(s, OrderBean.class);

                            // The fixed success message and the reply parsed as an OrderBean go to
                            // the view together.
                            view.commitOk("洗澡订单成功", model);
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

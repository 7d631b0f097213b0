/*
 * Runs the VCR-service order screen through three server calls that report to the attached view.
 * initData loads the service item, uploadFile stores files with extra fields and returns the
 * resulting address, and commit places the VCR order and returns it parsed. Every request goes
 * through the repository's data manager. Each callback checks for an attached view before using
 * it.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.VCRServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class VCRServicePresenter extends VCRServiceContract.Presenter {

    /**
     * The single source of the data manager for the JSON posts and the upload in this presenter.
     */
    private DataRepository mRepository;

    private Context mContext;

    public VCRServicePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Posts to the same selectIncreaServerInfo endpoint as the shower screen but maps the reply
     * onto VCRServiceBean, so the two screens read different shapes from one response.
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

                            VCRServiceBean model = JsonUtil.getModel(s, VCRServiceBean.class);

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
     * The caller chooses the endpoint. The file parts and the data parts are forwarded unchanged
     * to uploadFileWithDataBack.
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
                        // Only the resUrl field is passed on, and it is parsed even when no view
                        // is attached.
                        String resUrl = JsonUtil.getString(s, "resUrl");

                        // The success path does not hide the progress dialog; only onError below
                        // does.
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
     * Sends the same six keys as the bath order, but to saveVCROrder. When isShowLoading is false
     * no dialog is opened, yet both result paths still call hideProgressDialog, so a dialog left
     * open by an earlier upload is closed here.
     */
    @Override
    public void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, boolean isShowLoading) {
        if (isShowLoading && view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("appointSheepId", appointSheepId);
        dataMap.put("leaveWordUrl", leaveWordUrl);
        dataMap.put("serverPrice", serverPrice);
        dataMap.put("serverContent", serverContent);
        dataMap.put("isCoupon", isCoupon);

        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/saveVCROrder", dataMap)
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

                            // The fixed message travels with the OrderBean parsed from the reply.
                            view.commitOk("VCR订单成功", model);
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

/*
 * Drives a refund application in three independent requests: loading refund reasons for a type,
 * uploading image files, and submitting the application. Reasons and submission post string maps
 * through the repository's encrypted JSON call. Uploads go through uploadFileWithDataBack with the
 * target url and two parameter lists. Each success parses or confirms the response only while a
 * view is attached, and each error hides the progress dialog and hands the throwable to
 * HttpSubscriber's own onError.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.RefundReasonBean;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 申请退货/退款
 */
public class ApplyforRefundPresenter extends ApplyForRefundContract.Presenter {
    private Context mContext;
    /**
     * Supplies the data manager used by all three requests.
     */
    private DataRepository mRepository;

    public ApplyforRefundPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void getRefundReason(String type) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type",type);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/returnBusiRefundReason", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // Only the reasonList field is read from the response, and it is
                            // mapped to a list through the array class.
                            List<RefundReasonBean> reason = JsonUtil.getListModel(JsonUtil.getString(s, "reasonList"),
                                    RefundReasonBean[].class);
                            ((ApplyForRefundContract.View)view).getRefundReasonOk(reason);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        // The dialog is hidden before super.onError runs, the reverse of the order
                        // in the refund-detail presenter.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });

    }

    @Override
    public void uploadFile(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params) {
        if (null != view) {
            view.showProgressDialog();
        }
        // url picks the upload endpoint; dataList and params are passed straight to the data
        // manager.
        mRepository.getDataManager().uploadFileWithDataBack(url, dataList, params)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    // The progress dialog is hidden on both success and error.
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // The upload response is mapped whole to PicBean and returned through
                            // the view's uploadFile callback.
                            PicBean model = JsonUtil.getModel(s, PicBean.class);
                            view.uploadFile(model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }


        });
    }

    @Override
    public void add(String userId, String orderId, String osId, String refundContent, String refundType, String imageUrl, String refundReason) {
        // Each argument goes in under a key of the same name; a null argument is stored as a null
        // value, since HashMap allows it.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        dataMap.put("orderId",orderId);
        dataMap.put("osId",osId);
        dataMap.put("refundContent",refundContent);

        dataMap.put("refundType",refundType);
        dataMap.put("imageUrl",imageUrl);
        dataMap.put("refundReason",refundReason);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/submitReturnGoodsMoney", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // The response is not parsed; the view gets a fixed confirmation text.
                            view.addOk("提交退货/退款申请 成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

/*
 * Loads the detail of one refund order and submits a return logistics number for it, each by
 * posting a string map through the repository's encrypted JSON call. Both methods show the
 * progress dialog before the request and hide it from onNext, onCompleted and onError. A
 * successful request therefore hides it twice. The detail response is parsed whole into
 * AfrDetailBean, while the logistics call ignores the response body and reports a fixed success
 * message.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.AfrDetailBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

/**
 * 退换货明细
 */
public class ApplyForRefundDetailPresenter extends ApplyForRefundDetailContract.Presenter{
    private Context mContext;
    /**
     * Repository whose data manager sends both requests of this class.
     */
    private DataRepository mRepository;

    public ApplyForRefundDetailPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void getApplyForRefundDetailInfo(String refundOrderId, String userId) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("refundOrderId",refundOrderId);
        dataMap.put("userId",userId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/refundOrderInfo", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (null != view) {
                    view.hideProgressDialog();
                }
            }
        });
        observable.subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // The whole response string, not a nested field, is mapped to
                            // AfrDetailBean.
                            AfrDetailBean afrDetailBean = JsonUtil.getModel(s, AfrDetailBean.class);
                            view.getApplyForRefundDetailInfoOk(afrDetailBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // After super.onCompleted() this runs after onNext on success, so the
                        // dialog is hidden a second time.
                        super.onCompleted();
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling in HttpSubscriber runs first, then the dialog is
                        // hidden if a view is still attached.
                        super.onError(e);
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                    }
                });

    }

    @Override
    public void addLogisticsNum(String userId, String logisticsNum, String refundOrderId) {
        if (null != view) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        dataMap.put("logisticsNum",logisticsNum);
        dataMap.put("refundOrderId",refundOrderId);

        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("order/busi/addLogisticsNum", dataMap);
        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (null != view) {
                    view.hideProgressDialog();
                }
            }
        });
        observable.subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // The response body s is not read; reaching onNext alone counts as
                            // success.
                            view.addLogisticsNumOk("提交退货物流单号成功");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                    }
                });
    }
}

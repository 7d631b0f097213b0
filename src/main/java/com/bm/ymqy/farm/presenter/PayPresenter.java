package com.bm.ymqy.farm.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.WxPayBean;
import com.bm.ymqy.shop.entitys.PayOrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Has the backend sign an order for payment. Both are plain posts like mine PayOrderPresenter's,
 * with the order's Alipay-style fields.
 */
public class PayPresenter extends PayContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public PayPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    /** The order fields both sign requests send (also used by the shop's PayOrderActivity). */
    public static Map<String, String> orderParams(PayOrderBean bean) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("body", bean.getBody());
        paramMap.put("subject", bean.getSubject());
        paramMap.put("out_trade_no", bean.getOut_trade_no());
        paramMap.put("timeout_express", bean.getTimeout_express());
        paramMap.put("total_amount", bean.getTotal_amount());
        return paramMap;
    }

    @Override
    public void initZFB(OrderBean bean) {
        if (view != null)
            view.showProgressDialog();
        mRepository.getDataManager().loadPostJsonInfo("ymqyservice/api/alipay/getAliOrderInfo", orderParams(bean))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.setZFBData(JsonUtil.getString(s, "body"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }

    @Override
    public void initWX(OrderBean bean) {
        if (view != null)
            view.showProgressDialog();
        mRepository.getDataManager().loadPostJsonInfo("ymqyservice/api/wxpay/getWxOrderInfo", orderParams(bean))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.setWXData(JsonUtil.getModel(s, WxPayBean.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }
}

/*
 * Fetches payment order information for an Alipay payment and passes it to the view. `initZFB`
 * copies five fields of a `PayOrderBean` into a POST request. The `body` field of the response
 * then goes to the view through `setZFBData`. The progress dialog is shown before the request and
 * hidden in `onNext` or `onError`.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.PayOrderBean;

import java.util.HashMap;

public class PayOrderPresenter extends PayOrderContract.Presenter {
    /**
     * Stored from the constructor but not read by `initZFB`.
     */
    private Context mContext;
    private DataRepository mRepository;

    public PayOrderPresenter(Context mcontext, DataRepository dataRepository) {
        mContext = mcontext;
        mRepository = dataRepository;
    }

    @Override
    public void initZFB(PayOrderBean bean) {
        if (view != null)
            view.showProgressDialog();
        // `bean` must be non-null, because its getters are called to fill the map before any
        // request is sent.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("body", bean.getBody());
        paramMap.put("subject", bean.getSubject());
        // The keys `out_trade_no`, `timeout_express` and `total_amount` are sent exactly as the
        // bean returns them, with no formatting of the amount.
        paramMap.put("out_trade_no", bean.getOut_trade_no());
        paramMap.put("timeout_express", bean.getTimeout_express());
        paramMap.put("total_amount", bean.getTotal_amount());
        // Unlike the other presenters, this one uses `loadPostJsonInfoWithStatus` rather than the
        // encrypted variant, with an extra argument of 0.
        mRepository.getDataManager().loadPostJsonInfoWithStatus("ymqyservice/api/alipay/getAliOrderInfo", paramMap, 0)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // The `body` field is read twice, once for the log line and once for
                            // the view, so both get the same string.
                            Log.e("zfb", JsonUtil.getString(s, "body"));
                            view.setZFBData(JsonUtil.getString(s, "body"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No `onCompleted` override exists here; `onNext` and `onError` are the
                        // only places where the dialog is hidden.
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);

                    }
                });
    }
}

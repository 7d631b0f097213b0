package com.bm.ymqy.farm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.WxPayBean;
import com.bm.ymqy.farm.presenter.PayContract;
import com.bm.ymqy.farm.presenter.PayPresenter;
import com.bm.ymqy.mine.activity.PayCompleteActivity2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays one farm order (adoption, value-added service, machining, management fee, shop order) by
 * Alipay or WeChat Pay. Extras: type (renyang, order, machining, shower, dyeing, vcr, photo,
 * managementfees, wonderland), orderbean (OrderBean) and money (String).
 * <p>
 * The type and the amount are kept in MyApplication (type 2, type1 = the extra type), where the
 * completion page PayCompleteActivity2 — opened here after Alipay, or by WXPayEntryActivity after
 * WeChat Pay — reads them to show the amount and route "查看订单".
 */
public class PayActivity extends BaseActivity<PayContract.View, PayPresenter> implements PayContract.View {

    /** The app id WXPayEntryActivity registers the callback with. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;
    @BindView(R.id.cb_zhifubao_pay)
    CheckBox cb_zhifubao_pay;
    @BindView(R.id.cb_weixin_pay)
    CheckBox cb_weixin_pay;

    String type;
    String money;
    OrderBean orderBean;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentViewID() {
        return R.layout.ac_pay;
    }

    @Override
    protected PayPresenter getPresenter() {
        return new PayPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName(getString(R.string.farm_pay_title));

        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        // OrderBean arrives as a Serializable or Parcelable extra; Bundle.get reads either.
        Bundle extras = getIntent().getExtras();
        Object o = extras == null ? null : extras.get("orderbean");
        if (o instanceof OrderBean) {
            orderBean = (OrderBean) o;
        }
        if (TextUtils.isEmpty(money) && orderBean != null) {
            money = orderBean.getTotal_amount();
        }

        MyApplication.getInstance().setType(2);
        MyApplication.getInstance().setType1(type);
        MyApplication.getInstance().setMoney(money);

        tv_money_pay.setText("¥ " + (money == null ? "" : money));

        // The default pay method chosen in DefaultPayActivity: "1" WeChat, otherwise Alipay.
        boolean weixin = "1".equals(SpUtil.getString(this, MyApplication.PAYMETHOD));
        cb_weixin_pay.setChecked(weixin);
        cb_zhifubao_pay.setChecked(!weixin);
    }

    @OnClick({R.id.rl_zhifubao_pay, R.id.rl_weixin_pay, R.id.btn_pay})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zhifubao_pay:
                cb_zhifubao_pay.setChecked(true);
                cb_weixin_pay.setChecked(false);
                break;
            case R.id.rl_weixin_pay:
                cb_zhifubao_pay.setChecked(false);
                cb_weixin_pay.setChecked(true);
                break;
            case R.id.btn_pay:
                if (orderBean == null) {
                    ToastUtils.showMsg(getString(R.string.farm_pay_no_order));
                    return;
                }
                if (cb_weixin_pay.isChecked()) {
                    mPresenter.initWX(orderBean);
                } else {
                    mPresenter.initZFB(orderBean);
                }
                break;
        }
    }

    @Override
    public void setZFBData(final String orderInfo) {
        // PayTask blocks until Alipay answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(PayActivity.this);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onAliPayResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * resultStatus "9000" is paid, "8000" still being confirmed, "6001" cancelled.
     */
    void onAliPayResult(Map<String, String> result) {
        String status = result == null ? null : result.get("resultStatus");
        if ("9000".equals(status)) {
            ToastUtils.showMsg(getString(R.string.farm_pay_success));
            Intent intent = new Intent(this, PayCompleteActivity2.class);
            intent.putExtra("type", getString(R.string.farm_pay_zhifubao));
            startActivity(intent);
            finish();
        } else if ("8000".equals(status)) {
            ToastUtils.showMsg(getString(R.string.farm_pay_confirming));
        } else if ("6001".equals(status)) {
            ToastUtils.showMsg(getString(R.string.farm_pay_cancel));
        } else {
            ToastUtils.showMsg(getString(R.string.farm_pay_fail));
        }
    }

    @Override
    public void setWXData(WxPayBean bean) {
        if (!sendWxPay(this, bean)) {
            ToastUtils.showMsg(getString(R.string.farm_pay_no_weixin));
        }
    }

    /**
     * Hands the backend's WeChat pay request to the WeChat app, which answers through
     * WXPayEntryActivity. False when no WeChat app can take the request.
     */
    public static boolean sendWxPay(Context context, WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        return api.sendReq(req);
    }
}

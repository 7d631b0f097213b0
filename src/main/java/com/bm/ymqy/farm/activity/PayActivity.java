package com.bm.ymqy.farm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.WxPayBean;
import com.bm.ymqy.mine.activity.PayCompleteActivity2;
import com.bm.ymqy.mine.presenter.PayOrderContract;
import com.bm.ymqy.mine.presenter.PayOrderPresenter;
import com.bm.ymqy.shop.entitys.PayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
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
public class PayActivity extends BaseActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {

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

    @Override
    protected int getContentViewID() {
        return R.layout.ac_pay;
    }

    @Override
    protected PayOrderPresenter getPresenter() {
        return new PayOrderPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("支付订单");

        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderbean");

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
                    ToastUtils.showMsg("没有可支付的订单信息");
                    return;
                }
                if (cb_weixin_pay.isChecked()) {
                    payByWeixin(this, mDataRepository, orderBean);
                } else {
                    mPresenter.initZFB(orderBean);
                }
                break;
        }
    }

    @Override
    public void setZFBData(String orderInfo) {
        payByAlipay(this, orderInfo, PayCompleteActivity2.class);
    }

    /**
     * Hands the backend's signed Alipay order string to PayTask, which blocks until Alipay answers,
     * so it runs off the main thread. resultStatus "9000" is paid: the activity opens done and
     * finishes; "8000" is still being confirmed, "6001" cancelled.
     */
    public static void payByAlipay(final Activity a, final String orderInfo, final Class<?> done) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(a).payV2(orderInfo, true);
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result == null ? null : result.get("resultStatus");
                        if ("9000".equals(status)) {
                            ToastUtils.showMsg("支付成功");
                            Intent intent = new Intent(a, done);
                            intent.putExtra("type", "支付宝支付");
                            a.startActivity(intent);
                            a.finish();
                        } else if ("8000".equals(status)) {
                            ToastUtils.showMsg("支付结果确认中");
                        } else if ("6001".equals(status)) {
                            ToastUtils.showMsg("支付已取消");
                        } else {
                            ToastUtils.showMsg("支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * WeChat Pay: the backend builds the pay request from the order's Alipay-style fields, which goes
     * to the WeChat app; WXPayEntryActivity gets the answer.
     */
    public static void payByWeixin(final BaseActivity<?, ?> a, DataRepository repository, PayOrderBean bean) {
        a.showProgressDialog();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("body", bean.getBody());
        paramMap.put("subject", bean.getSubject());
        paramMap.put("out_trade_no", bean.getOut_trade_no());
        paramMap.put("timeout_express", bean.getTimeout_express());
        paramMap.put("total_amount", bean.getTotal_amount());
        repository.getDataManager().loadPostJsonInfo("ymqyservice/api/wxpay/getWxOrderInfo", paramMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        a.hideProgressDialog();
                        WxPayBean wx = JsonUtil.getModel(s, WxPayBean.class);
                        IWXAPI api = WXAPIFactory.createWXAPI(a, WX_APP_ID);
                        api.registerApp(WX_APP_ID);
                        PayReq req = new PayReq();
                        req.appId = wx.getAppid();
                        req.partnerId = wx.getPartnerid();
                        req.prepayId = wx.getPrepayid();
                        req.packageValue = wx.getPackageValue();
                        req.nonceStr = wx.getNoncestr();
                        req.timeStamp = wx.getTimestamp();
                        req.sign = wx.getSign();
                        // False when no WeChat app can take the request.
                        if (!api.sendReq(req)) {
                            ToastUtils.showMsg("无法打开微信支付，请确认已安装微信");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        a.hideProgressDialog();
                    }
                });
    }
}

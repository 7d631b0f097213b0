package com.bm.ymqy.mine.activity;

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
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.library.data.net.HttpSubscriber;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.WxPayBean;
import com.bm.ymqy.farm.presenter.PayPresenter;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.presenter.PayOrderContract;
import com.bm.ymqy.mine.presenter.PayOrderPresenter;
import com.bm.ymqy.shop.entitys.PayOrderBean;

import java.util.Map;

/**
 * 商城订单支付：extra "str"（goods/busi/generateOrder 的 data）解析为 PayOrderBean，显示订单与金额，
 * 选择支付宝 / 微信支付。支付宝由后台签名后交给支付宝 SDK，成功后进入 PayCompleteActivity。
 */
public class PayOrderActivity extends BaseActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {

    @BindView(R.id.tv_subject_pay_order)
    TextView tv_subject_pay_order;
    @BindView(R.id.tv_order_no_pay_order)
    TextView tv_order_no_pay_order;
    @BindView(R.id.tv_money_pay_order)
    TextView tv_money_pay_order;
    @BindView(R.id.cb_zhifubao_pay_order)
    CheckBox cb_zhifubao_pay_order;
    @BindView(R.id.cb_weixin_pay_order)
    CheckBox cb_weixin_pay_order;

    PayOrderBean bean;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected PayOrderPresenter getPresenter() {
        return new PayOrderPresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_pay_order;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("支付订单");

        String str = getIntent().getStringExtra("str");
        if (!TextUtils.isEmpty(str)) {
            bean = JsonUtil.getModel(str, PayOrderBean.class);
        }
        String money = bean == null ? null : bean.getTotal_amount();

        // Shop orders: type 1 sends WXPayEntryActivity to PayCompleteActivity, which shows this
        // amount.
        MyApplication.getInstance().setType(1);
        MyApplication.getInstance().setType1("order");
        MyApplication.getInstance().setMoney(money);

        if (bean != null) {
            tv_subject_pay_order.setText(bean.getSubject());
            tv_order_no_pay_order.setText("订单编号：" + bean.getOut_trade_no());
        }
        tv_money_pay_order.setText("¥ " + (money == null ? "" : money));

        // The default pay method chosen in DefaultPayActivity: "1" WeChat, otherwise Alipay.
        boolean weixin = "1".equals(SpUtil.getString(this, MyApplication.PAYMETHOD));
        cb_weixin_pay_order.setChecked(weixin);
        cb_zhifubao_pay_order.setChecked(!weixin);
    }

    @OnClick({R.id.rl_zhifubao_pay_order, R.id.rl_weixin_pay_order, R.id.btn_pay_order})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zhifubao_pay_order:
                cb_zhifubao_pay_order.setChecked(true);
                cb_weixin_pay_order.setChecked(false);
                break;
            case R.id.rl_weixin_pay_order:
                cb_zhifubao_pay_order.setChecked(false);
                cb_weixin_pay_order.setChecked(true);
                break;
            case R.id.btn_pay_order:
                if (bean == null) {
                    ToastUtils.showMsg("没有可支付的订单信息");
                } else if (cb_weixin_pay_order.isChecked()) {
                    payByWeixin();
                } else {
                    mPresenter.initZFB(bean);
                }
                break;
        }
    }

    /**
     * WeChat Pay (PayOrderContract covers Alipay only): the backend builds the pay request, which
     * goes to the WeChat app; WXPayEntryActivity gets the answer.
     */
    void payByWeixin() {
        showProgressDialog();
        mDataRepository.getDataManager().loadPostJsonInfo("ymqyservice/api/wxpay/getWxOrderInfo", PayPresenter.orderParams(bean))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgressDialog();
                        if (!PayActivity.sendWxPay(PayOrderActivity.this, JsonUtil.getModel(s, WxPayBean.class))) {
                            ToastUtils.showMsg(getString(R.string.farm_pay_no_weixin));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The signed Alipay order string; PayTask blocks until Alipay answers, so it runs off the main
     * thread.
     */
    @Override
    public void setZFBData(final String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(PayOrderActivity.this);
                final Map<String, String> result = payTask.payV2(data, true);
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
            ToastUtils.showMsg("支付成功");
            Intent intent = new Intent(this, PayCompleteActivity.class);
            intent.putExtra("type", "支付宝支付");
            startActivity(intent);
            finish();
        } else if ("8000".equals(status)) {
            ToastUtils.showMsg("支付结果确认中");
        } else if ("6001".equals(status)) {
            ToastUtils.showMsg("支付已取消");
        } else {
            ToastUtils.showMsg("支付失败");
        }
    }
}

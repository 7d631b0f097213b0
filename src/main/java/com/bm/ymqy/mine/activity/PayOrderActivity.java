/*
 * Drives the shop order payment screen. initViewsAndEvents reads the order JSON, records the
 * amount in the application object and presets the checkboxes from the stored default. onClick
 * then keeps the two checkboxes exclusive and, on pay, goes to WeChat directly or to Alipay
 * through the presenter. setZFBData receives the Alipay data for the second step of that branch.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.presenter.PayOrderContract;
import com.bm.ymqy.mine.presenter.PayOrderPresenter;
import com.bm.ymqy.shop.entitys.PayOrderBean;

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

    /**
     * Stays null when the "str" extra is missing or empty; onClick checks it before paying, and
     * the subject and order-number lines are skipped.
     */
    PayOrderBean bean;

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
        // money is null without a bean; the application still receives that null, and the price
        // line then shows just the currency sign, e.g. "¥ " instead of "¥ 12.50".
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

    /**
     * The two rows act as a radio pair by setting both boxes. The pay branch reads only the WeChat
     * box, so any state other than WeChat checked goes to Alipay.
     */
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
                // Without a parsed order nothing is sent; a toast tells the user instead.
                if (bean == null) {
                    ToastUtils.showMsg("没有可支付的订单信息");
                } else if (cb_weixin_pay_order.isChecked()) {
                    PayActivity.payByWeixin(this, mDataRepository, bean);
                } else {
                    // Alipay goes through the presenter with the bean instead of straight to
                    // PayActivity, and its result arrives later in setZFBData.
                    mPresenter.initZFB(bean);
                }
                break;
        }
    }

    /**
     * Contract callback carrying the Alipay data; PayCompleteActivity.class tells payByAlipay
     * which screen to open.
     */
    @Override
    public void setZFBData(String data) {
        PayActivity.payByAlipay(this, data, PayCompleteActivity.class);
    }
}

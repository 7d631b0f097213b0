/*
 * Checks the pay flows against MyApplication's shared payment fields: the pay screens set type,
 * type1 and money on the application object, and WXPayEntryActivity and the completion pages read
 * them back later. The @Before method logs in before every test. WeChat responses are built as
 * intents by wxPayResponse and given straight to WXPayEntryActivity; the error code decides the
 * toast and whether a completion page opens. The Alipay path is expected to end with a cancelled
 * toast while the pay screen stays open.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.bm.library.utils.SpUtil;
import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment: the shop and farm pay screens (Alipay stand-in answers unpaid, no WeChat app here), WeChat's
 * pay response (delivered by the test), the completion pages and the default pay method.
 */
public class PaymentTest extends AppTestBase {

    /**
     * Runs before each test, so every pay screen sees a logged-in user.
     */
    @Before
    public void login() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /**
     * Builds a farm order in which only total_amount varies; the zero-amount case reuses it with
     * "0".
     */
    private static OrderBean order(String amount) {
        OrderBean o = new OrderBean();
        o.setBody("小羊「雪球」洗澡服务");
        o.setSubject("增值服务订单");
        o.setOut_trade_no("202406010930000007");
        o.setTimeout_express("30m");
        o.setTotal_amount(amount);
        return o;
    }

    /** What WeChat sends back after a payment: a response intent the SDK's handleIntent accepts. */
    private static Intent wxPayResponse(int errCode) {
        // errCode is what the entry activity branches on; the tests below expect 0 to mean paid,
        // -1 failed and -2 cancelled.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx202406010930000007";
        Bundle b = new Bundle();
        // toBundle writes the response fields into the bundle that is then added to the intent as
        // extras.
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The value stored under the checksum key is computed from the same content, version 1 and
        // package that are put into the other extras, so any change to one must be made to both.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void shopOrderOffersBothMethodsAndStaysUnpaid() throws Exception {
        // The shop order arrives as a JSON string in the "str" extra, and its total_amount
        // "128.50" is shown with a space after the yuan sign.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("str",
                "{\"body\":\"羊排,羊腿\",\"subject\":\"牧场商城订单\",\"out_trade_no\":\"202406011230000007\","
                        + "\"timeout_express\":\"30m\",\"total_amount\":\"128.50\"}");
        PayOrderActivity a = open(PayOrderActivity.class, it);
        assertEquals("¥ 128.50", text(a, R.id.tv_money_pay_order));
        assertEquals("订单编号：202406011230000007", text(a, R.id.tv_order_no_pay_order));
        // WeChat is checked by default, and with no WeChat app installed the first pay attempt
        // only shows a toast.
        assertTrue(((CheckBox) a.findViewById(R.id.cb_weixin_pay_order)).isChecked());
        click(a, R.id.btn_pay_order);
        waitUntil(() -> "无法打开微信支付，请确认已安装微信".equals(toast()));

        // Choosing the Alipay row switches the method; that payment reports cancelled and the
        // screen stays open.
        click(a, R.id.rl_zhifubao_pay_order);
        click(a, R.id.btn_pay_order);
        waitUntil(() -> "支付已取消".equals(toast()));
        assertFalse(a.isFinishing());
        // Opening the shop pay screen sets the application type to 1, which later sends a WeChat
        // success to PayCompleteActivity.
        assertEquals(1, MyApplication.getInstance().getType());
    }

    @Test
    public void farmOrderRecordsTypeAndAmountAndServerRefusesAZeroAmount() throws Exception {
        // The farm pay screen stores type 2, the service kind "shower" in type1 and the money
        // string on the application, where the completion page reads them.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("type", "shower").putExtra("orderbean", order("30.00")).putExtra("money", "30.00");
        PayActivity a = open(PayActivity.class, it);
        assertEquals("¥ 30.00", text(a, R.id.tv_money_pay));
        assertEquals(2, MyApplication.getInstance().getType());
        assertEquals("shower", MyApplication.getInstance().getType1());
        assertEquals("30.00", MyApplication.getInstance().getMoney());
        click(a, R.id.rl_zhifubao_pay);
        click(a, R.id.btn_pay);
        waitUntil(() -> "支付已取消".equals(toast()));

        // Only the order bean is replaced with amount "0", yet the money extra still says 30.00,
        // and the server's refusal shows as an incorrect-amount toast.
        Intent zero = new Intent(it).putExtra("orderbean", order("0"));
        PayActivity b = open(PayActivity.class, zero);
        click(b, R.id.btn_pay);
        waitUntil(() -> "支付金额不正确".equals(toast()));
    }

    @Test
    public void weixinPaidOpensTheCompletionPageOfTheOrderKind() throws Exception {
        // Type 2 routes a paid response to PayCompleteActivity2 with "微信支付" as its type extra,
        // while type 1 routes it to PayCompleteActivity.
        MyApplication.getInstance().setType(2);
        WXPayEntryActivity w = open(WXPayEntryActivity.class, wxPayResponse(0));
        assertEquals("支付成功", toast());
        assertTrue(w.isFinishing());
        Intent done = nextIntent(w, PayCompleteActivity2.class);
        assertEquals("微信支付", done.getStringExtra("type"));

        MyApplication.getInstance().setType(1);
        w = open(WXPayEntryActivity.class, wxPayResponse(0));
        assertEquals(PayCompleteActivity.class.getName(), started(w));
    }

    @Test
    public void weixinFailedOrCancelledOnlyTells() throws Exception {
        // Codes -1 and -2 each give their own toast and start no activity.
        WXPayEntryActivity w = open(WXPayEntryActivity.class, wxPayResponse(-1));
        assertEquals("支付失败", toast());
        assertTrue(w.isFinishing());
        w = open(WXPayEntryActivity.class, wxPayResponse(-2));
        assertEquals("用户取消", toast());
        assertEquals(null, shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void shopCompletionShowsMethodAndAmountAndLeadsOn() throws Exception {
        // The completion page takes the amount from the application, not from the intent, so money
        // is set before the page opens.
        MyApplication.getInstance().setMoney("128.50");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayCompleteActivity.class).putExtra("type", "微信支付");
        PayCompleteActivity a = open(PayCompleteActivity.class, it);
        assertEquals("支付方式:微信支付", text(a, R.id.tv_time_pay_complete));
        assertEquals("¥ 128.50", text(a, R.id.tv_price));
        click(a, R.id.btn_back_pay_complete);
        assertEquals(ShopActivty.class.getName(), started(a));
        click(a, R.id.btn_order_pay_complete);
        assertEquals(MyOrderActivity.class.getName(), started(a));
    }

    @Test
    public void serviceCompletionOpensTheServiceOrdersWithTheExtrasTheyRead() throws Exception {
        // type1 "dyeing" makes the order button open the value-added order list, and the back
        // button reads as a return to the home page.
        MyApplication.getInstance().setType1("dyeing");
        MyApplication.getInstance().setMoney("30.00");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayCompleteActivity2.class).putExtra("type", "微信支付");
        PayCompleteActivity2 a = open(PayCompleteActivity2.class, it);
        assertEquals("返回首页", text(a, R.id.btn_back_pay_complete));
        click(a, R.id.btn_order_pay_complete);
        IncrementOrderActivity list = next(a, IncrementOrderActivity.class);
        assertEquals("增值订单", text(list, R.id.tv_center));
    }

    @Test
    public void defaultPayMethodIsShownAndSaved() throws Exception {
        // The saved method loads asynchronously, so the checked WeChat box is used as the sign
        // that loading has finished.
        DefaultPayActivity a = open(DefaultPayActivity.class);
        waitUntil(() -> a.cb_weixin_dp.isChecked());
        // Picking the Alipay row saves method "2" both in user 1001's server row and under
        // SpUtil's PAYMETHOD key, then closes the screen.
        click(a, R.id.rl_zhifubao_dp);
        waitUntil(a::isFinishing);
        assertEquals("2", server.store().find("users", "userId", "1001").get("payMethod").getAsString());
        assertEquals("2", SpUtil.getString(a, MyApplication.PAYMETHOD));
    }
}

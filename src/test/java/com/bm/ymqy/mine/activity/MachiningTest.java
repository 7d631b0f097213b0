/*
 * Tests ordering the processing of a sheep: logging in from the order screen, choosing an option,
 * paying, then following the order through its list, detail and tracking screens. It also covers
 * the introduction screen and refusal when there is no address. Results are checked on screen and
 * in the server's "handingOrders" rows.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Store.s;

/** Ordering the processing of a sheep (after logging in there), its introduction, the orders. */
public class MachiningTest extends ServicesTesting {

    @Test
    public void loginOnTheScreenThenOrderTheGoodProcessingAndSeeTheOrder() throws Exception {
        // Opened logged out, the screen toasts and starts LoginActivity but stays open. After the
        // test logs in and hands back RESULT_OK, it loads the ¥299.00 price and the masked phone.
        MachiningServiceActivity a = open(MachiningServiceActivity.class, sheep(false));
        assertEquals("您还没有登录", toast());
        Intent login = nextIntent(a, LoginActivity.class);
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, null);
        waitUntil(() -> a.tv_price_machining_service.getText().toString().equals("¥299.00"));
        assertFalse(a.isFinishing());
        assertEquals("138****0001", a.tv_phone_ms.getText().toString());

        // The rb1 option raises the total from ¥299.00 to ¥529.0. The pay screen then receives
        // "529.00" with two decimals and type "machining".
        a.rb1_machining_service.performClick();
        waitUntil(() -> a.tv_total_ms.getText().toString().equals("¥529.0"));
        a.findViewById(R.id.tv_commit_ms).performClick();
        Intent pay = nextIntent(a, PayActivity.class);
        assertEquals("machining", pay.getStringExtra("type"));
        assertEquals("529.00", pay.getStringExtra("money"));
        // The order is stored before payment, with handingMeth "1" for the chosen option.
        JsonObject order = last("handingOrders");
        assertEquals("1", s(order, "handingMeth"));

        MachiningOrderActivity list = open(MachiningOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_machining_order);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.btn_detail_machining).performClick();
        MachiningOrderDetailActivity d = next(list, MachiningOrderDetailActivity.class);
        waitUntil(() -> d.tv_username_mod.getText().toString().contains("王牧"));
        d.findViewById(R.id.btn_detail_mod).performClick();
        // Tracking a processing order passes orderType "2" and the order's handingId. Because the
        // order was never shipped, the logistics screen only toasts.
        Intent track = nextIntent(d, LogisticsDetailActivity.class);
        assertEquals("2", track.getStringExtra("orderType"));
        assertEquals(s(order, "handingId"), track.getStringExtra("orderId"));
        open(LogisticsDetailActivity.class, track);
        waitUntil(() -> "该订单尚未发货".equals(toast()));
    }

    /**
     * The introduction builds at least two fragments, whose grids list 4 and 3 specifications.
     */
    @Test
    public void introductionShowsTheSpecificationsOfBothKinds() throws Exception {
        MachiningIntroduceActivity a = open(MachiningIntroduceActivity.class);
        waitUntil(() -> a.getSupportFragmentManager().getFragments().size() >= 2
                && a.findViewById(R.id.gv1_sp) != null && ((GridView) a.findViewById(R.id.gv1_sp)).getCount() == 4);
        assertEquals(3, ((GridView) a.findViewById(R.id.gv_sp)).getCount());
    }

    /**
     * After noAddress(), commit is refused with 请选择收货地址 and no processing order is stored.
     */
    @Test
    public void orderingWithoutAnAddressIsRefused() throws Exception {
        noAddress();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MachiningServiceActivity a = open(MachiningServiceActivity.class, sheep(false));
        waitUntil(() -> a.tv_price_machining_service.getText().length() > 0);
        a.findViewById(R.id.tv_commit_ms).performClick();
        waitUntil(() -> "请选择收货地址".equals(toast()));
        assertEquals(0, server.store().rows("handingOrders").size());
    }
}

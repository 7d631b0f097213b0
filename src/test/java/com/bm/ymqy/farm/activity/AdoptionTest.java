/*
 * Covers adoption from Home through to payment, and the pasture that results, checking both the
 * screens and the orders the server stores. The first test follows Home's adopt dialog to a class,
 * its detail and the pay screen, then checks that the order is stored unpaid and listed as
 * awaiting payment. The second checks the detail screen's login gate and the refusal when a class
 * has no sheep left. The third shows that the pasture count and list grow only once an order's
 * status is set to paid. The private helpers call server endpoints directly to place an order and
 * to read a user's count.
 */
package com.bm.ymqy.farm.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.AdoptOrderActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MyAdoptActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import ymqyservice.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adopting a sheep (Home → kind → classes → class → order → pay) and the user's pasture list. */
public class AdoptionTest extends AppTestBase {

    @Test
    public void adoptAGoodsSheepFromHomeLeavesAnUnpaidOrder() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        logIn(DEMO_PHONE, DEMO_PASSWORD); // after Home is up: its logged-in meadow animates without end here
        click(home.findViewById(R.id.ll_renyang));
        Dialog kind = ShadowDialog.getLatestDialog();
        click(kind.findViewById(R.id.rl_goods));

        RenYangListActivity list = next(home, RenYangListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_renyang_list);
        // Row 0 is the class whose detail name and price are checked below.
        click(row(rv, 0));
        assertEquals(2, rv.getAdapter().getItemCount()); // goods kind: 欧拉羊, 黑藏羊

        SheepDetailActivity detail = next(list, SheepDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_name_sheep_detail).equals("欧拉羊"));
        assertEquals("¥1980", text(detail, R.id.tv_price_sheep_detail));
        click(detail.findViewById(R.id.btn_renyang_sheep_detail));
        PayActivity pay = next(detail, PayActivity.class);
        assertEquals("renyang", pay.getIntent().getStringExtra("type"));
        // The pay screen puts a space after the currency sign, unlike the detail screen's price.
        assertEquals("¥ 1980", text(pay, R.id.tv_money_pay));
        // The order number travels inside the OrderBean extra and is the key for looking up the
        // stored order; status 0 there is the unpaid state this test expects.
        String orderNum = ((OrderBean) pay.getIntent().getSerializableExtra("orderbean")).getOut_trade_no();
        assertEquals("0", Store.s(server.store().find("appointOrders", "orderNum", orderNum), "orderStatus"));

        // Opened directly rather than by navigation; its first row is the order just created,
        // which still shows its pay button.
        AdoptOrderActivity orders = open(AdoptOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rlv_adopt);
        View first = row(rows, 0);
        assertEquals("待支付", text(first, R.id.tv_state_item_list_adopt));
        assertTrue(first.findViewById(R.id.btn_zhifu_adopt).isShown());
    }

    @Test
    public void theLastFreeSheepOfAClassCanBeAdoptedOnceAndOnlyWhenLoggedIn() throws Exception {
        // One intent serves both detail screens, so the logged-out and logged-in runs differ only
        // in the session.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SheepDetailActivity.class)
                .putExtra("animalClassifyId", "4"); // 黑藏羊: one free sheep
        SheepDetailActivity loggedOut = open(SheepDetailActivity.class, it);
        click(loggedOut.findViewById(R.id.btn_renyang_sheep_detail));
        assertEquals("您还没有登录", toast());
        assertEquals(LoginActivity.class.getName(), started(loggedOut));

        String userId = logIn(DEMO_PHONE, DEMO_PASSWORD).getUserId();
        // The class's one free sheep is taken by an order placed straight through the server, and
        // status 0 confirms it was accepted; the detail screen's own attempt must then be refused.
        assertEquals(0, status(order(userId, "4")));
        SheepDetailActivity detail = open(SheepDetailActivity.class, it);
        click(detail.findViewById(R.id.btn_renyang_sheep_detail));
        waitUntil(() -> "该品种可认养的羊不足".equals(toast()));
        // Nothing is started after the refusal, so the user stays on the detail screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aSheepJoinsThePastureOnlyOnceItsOrderIsPaid() throws Exception {
        String userId = logIn(DEMO_PHONE, DEMO_PASSWORD).getUserId();
        // Ordering from class 3 does not change the count until payment: it stays 2, and reads 3
        // only after the stored order's status is set to 1.
        JSONObject order = new JSONObject(order(userId, "3")).getJSONObject("data");
        assertEquals("2", count(userId));
        server.store().find("appointOrders", "orderNum", order.getString("out_trade_no")).addProperty("orderStatus", "1");
        assertEquals("3", count(userId));

        // The pasture lists all three sheep, and the search narrows it to the single match, whose
        // row opens sheepId 2.
        FarmListActivity farm = open(FarmListActivity.class);
        RecyclerView rv = farm.findViewById(R.id.rv_farm_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        type(farm, R.id.et_search_farm_list, "咩");
        click(farm.findViewById(R.id.tv_search_farm_list));
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        assertEquals("2", nextIntent(farm, MyAdoptActivity.class).getStringExtra("sheepId"));
    }

    /**
     * Places an order for one sheep of the given class for the user and returns the raw JSON
     * reply, leaving parsing to the caller.
     */
    private String order(String userId, String classifyId) {
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        p.put("animalClassifyId", classifyId);
        p.put("appointNum", "1");
        return server.call("appoint/mc/saveAppointOrder", p);
    }

    /**
     * Reads the reply's top-level status; the tests treat 0 as an accepted request.
     */
    private static int status(String reply) throws Exception {
        return new JSONObject(reply).getInt("status");
    }

    /**
     * Returns the user's adopted count as the string found in data.appointNum, which is the form
     * the tests compare against.
     */
    private String count(String userId) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        return new JSONObject(server.call("homepage/mc/appointListByUser", p)).getJSONObject("data").getString("appointNum");
    }
}

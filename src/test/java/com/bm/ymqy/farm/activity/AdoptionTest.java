package com.bm.ymqy.farm.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.AdoptOrderActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MyAdoptActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import ymqyservice.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adopting a sheep (Home → kind → classes → class → order → pay) and the user's pasture list. */
public class AdoptionTest extends AppTestBase {

    /** The activity `from` started last, checked to be `cls` and brought up with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(cls, it).setup().get();
    }

    /** The row's view once the list has it, scrolled into sight. */
    public static View row(RecyclerView rv, int position) throws Exception {
        waitUntil(() -> {
            if (rv.getAdapter().getItemCount() > position) rv.scrollToPosition(position);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView rv, int position) throws Exception {
        click(row(rv, position));
    }

    /** A tap, then the main looper idles: ButterKnife's listeners ignore a tap until the previous one's post has run. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void adoptAGoodsSheepFromHomeLeavesAnUnpaidOrder() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        logIn(DEMO_PHONE, DEMO_PASSWORD); // after Home is up: its logged-in meadow animates without end here
        click(home.findViewById(R.id.ll_renyang));
        Dialog kind = ShadowDialog.getLatestDialog();
        click(kind.findViewById(R.id.rl_goods));

        RenYangListActivity list = next(home, RenYangListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_renyang_list);
        tapRow(rv, 0);
        assertEquals(2, rv.getAdapter().getItemCount()); // goods kind: 欧拉羊, 黑藏羊

        SheepDetailActivity detail = next(list, SheepDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_name_sheep_detail).equals("欧拉羊"));
        assertEquals("¥1980", text(detail, R.id.tv_price_sheep_detail));
        click(detail.findViewById(R.id.btn_renyang_sheep_detail));
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        PayActivity pay = next(detail, PayActivity.class);
        assertEquals("renyang", pay.getIntent().getStringExtra("type"));
        assertEquals("¥ 1980", text(pay, R.id.tv_money_pay));
        String orderNum = ((OrderBean) pay.getIntent().getSerializableExtra("orderbean")).getOut_trade_no();
        assertEquals("0", Store.s(server.store().find("appointOrders", "orderNum", orderNum), "orderStatus"));

        AdoptOrderActivity orders = Robolectric.buildActivity(AdoptOrderActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.rlv_adopt);
        View first = row(rows, 0);
        assertEquals("待支付", ((TextView) first.findViewById(R.id.tv_state_item_list_adopt)).getText().toString());
        assertTrue(first.findViewById(R.id.btn_zhifu_adopt).isShown());
    }

    @Test
    public void theLastFreeSheepOfAClassCanBeAdoptedOnceAndOnlyWhenLoggedIn() throws Exception {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SheepDetailActivity.class)
                .putExtra("animalClassifyId", "4"); // 黑藏羊: one free sheep
        SheepDetailActivity loggedOut = Robolectric.buildActivity(SheepDetailActivity.class, it).setup().get();
        click(loggedOut.findViewById(R.id.btn_renyang_sheep_detail));
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        String userId = logIn(DEMO_PHONE, DEMO_PASSWORD).getUserId();
        assertEquals(0, status(order(userId, "4")));
        SheepDetailActivity detail = Robolectric.buildActivity(SheepDetailActivity.class, it).setup().get();
        click(detail.findViewById(R.id.btn_renyang_sheep_detail));
        waitUntil(() -> "该品种可认养的羊不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aSheepJoinsThePastureOnlyOnceItsOrderIsPaid() throws Exception {
        String userId = logIn(DEMO_PHONE, DEMO_PASSWORD).getUserId();
        JSONObject order = new JSONObject(order(userId, "3")).getJSONObject("data");
        assertEquals("2", count(userId));
        server.store().find("appointOrders", "orderNum", order.getString("out_trade_no")).addProperty("orderStatus", "1");
        assertEquals("3", count(userId));

        FarmListActivity farm = Robolectric.buildActivity(FarmListActivity.class).setup().get();
        RecyclerView rv = farm.findViewById(R.id.rv_farm_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        ((TextView) farm.findViewById(R.id.et_search_farm_list)).setText("咩");
        click(farm.findViewById(R.id.tv_search_farm_list));
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        tapRow(rv, 0);
        Intent mine = shadowOf(farm).getNextStartedActivity();
        assertEquals(MyAdoptActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("2", mine.getStringExtra("sheepId"));
    }

    private String order(String userId, String classifyId) {
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        p.put("animalClassifyId", classifyId);
        p.put("appointNum", "1");
        return server.call("appoint/mc/saveAppointOrder", p);
    }

    private static int status(String reply) throws Exception {
        return new JSONObject(reply).getInt("status");
    }

    private String count(String userId) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        return new JSONObject(server.call("homepage/mc/appointListByUser", p)).getJSONObject("data").getString("appointNum");
    }
}

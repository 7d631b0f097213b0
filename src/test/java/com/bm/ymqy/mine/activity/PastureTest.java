/*
 * Drives the pasture screens of a logged-in demo user under Robolectric and checks each one
 * against the data held in the test server's store. Most tests open an activity, click a view
 * found by resource id or a RecyclerView row, and then compare the class or extras of the activity
 * that click started. myAdopt logs in and waits for the adoption list before it returns, and the
 * tests that click entries of that list rely on this. Some tests first write to the store or call
 * a server endpoint so that the screen loads that state.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.AppointBean;
import com.google.gson.JsonObject;
import com.videogo.main.EzvizWebViewActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import ymqyservice.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's pasture: menu, adopted sheep, one sheep, growth, adoption orders, fees and their orders, trajectory. */
public class PastureTest extends AppTestBase {

    @Test
    public void pastureMenuOpensItsFourScreens() throws Exception {
        MyPastureActivity pasture = open(MyPastureActivity.class);
        GridView grid = pasture.findViewById(R.id.nsgv_my_pasture);
        // The grid's children are matched by position, so the i-th cell must start the i-th class
        // in targets and the array order has to follow the menu order.
        Class<?>[] targets = {MyAdoptActivity.class, AdoptOrderActivity.class, MachiningOrderActivity.class, ManagementExpenseActiviy.class};
        for (int i = 0; i < targets.length; i++) {
            // Each click's started activity is checked before the next click, which keeps every
            // cell paired with its own target.
            click(grid.getChildAt(i).findViewById(R.id.rl_item_nsgv_mine_fg));
            assertEquals(targets[i].getName(), started(pasture));
        }
    }

    /** MyAdoptActivity opened from Home on a sheep, logged in. */
    private MyAdoptActivity myAdopt(String sheepId) throws Exception {
        // The screen loads the user's adoptions, so logging in comes first; flag is passed as a
        // boolean here, while the rename screens below carry a string flag.
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent it = new Intent().putExtra("sheepId", sheepId).putExtra("flag", true);
        MyAdoptActivity adopt = open(MyAdoptActivity.class, it);
        // list stays null until the adoptions have loaded, so callers can index adopt.list only
        // after this wait.
        waitUntil(() -> adopt.list != null);
        return adopt;
    }

    @Test
    public void myAdoptionsOpenOnTheSheepAndRenameThePasture() throws Exception {
        // Sheep "2" is requested and the pager ends on index 1, so the screen selects the
        // requested sheep rather than the first one.
        MyAdoptActivity adopt = myAdopt("2");
        assertEquals("青海牧友的牧场", text(adopt, R.id.tv_sheep_name_pai_my_adopt));
        // The expected date is the store's today formatted with Store.DAY, so the check follows
        // the server's notion of today.
        assertEquals(server.store().today().format(Store.DAY), text(adopt, R.id.tv_time_my_adopt));
        assertEquals("牧场放羊\u20032\u2003只", text(adopt, R.id.tv_number_my_adopt));
        assertEquals(1, ((ViewPager) adopt.findViewById(R.id.vp_my_adopt)).getCurrentItem());

        // Tapping the pasture name opens an editor with string flag "1", and returning RESULT_OK
        // with a name and the same flag updates the title; sheep names use flag "0" further down.
        click(adopt.findViewById(R.id.tv_sheep_name_pai_my_adopt));
        Intent edit = shadowOf(adopt).getNextStartedActivity();
        assertEquals("1", edit.getStringExtra("flag"));
        shadowOf(adopt).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("name", "湖畔牧场").putExtra("flag", "1"));
        assertEquals("湖畔牧场", text(adopt, R.id.tv_sheep_name_pai_my_adopt));

        // list holds the sheep entries; clicking the second one starts an activity that carries an
        // AppointBean parcelable under "sheep".
        click(adopt.list.get(1));
        AppointBean sheep = shadowOf(adopt).getNextStartedActivity().getParcelableExtra("sheep");
        assertEquals("咩咩", sheep.getAppointName());
    }

    @Test
    public void oneSheepReachesItsRecordsAndServicesAndIsRenamed() throws Exception {
        MyAdoptActivity adopt = myAdopt("1");
        click(adopt.list.get(0));
        MyAdoptSheepActivity sheep = next(adopt, MyAdoptSheepActivity.class);
        assertEquals("品种：藏系羊", text(sheep, R.id.tv_classifyName_myadopt_sheep));
        assertEquals("认养周期：100天", text(sheep, R.id.tv_appointTime_myadopt_sheep)); // as its growth index shows
        assertEquals("成长周期：365天", text(sheep, R.id.tv_growTime_myadopt_sheep));
        assertFalse(sheep.findViewById(R.id.rl_machining_my_adopt_sheep).isShown()); // a pet sheep

        ViewGroup arc = sheep.findViewById(R.id.sav_my_adopt_sheep);
        // The arc menu has eight children in this order; three of them open LookOverVideoActivity,
        // so for those only the class is checked.
        Class<?>[] records = {LookOverVideoActivity.class, IncrementOrderActivity.class, GrowthIndexActivity.class,
                ManagementFeesActivity.class, SheepTrajectoryActivity.class, LookOverPhotoActivity.class,
                LookOverVideoActivity.class, LookOverVideoActivity.class};
        for (int i = 0; i < records.length; i++) {
            click(arc.getChildAt(i));
            assertEquals(records[i].getName(), started(sheep));
        }
        // services and screens are parallel arrays: the row id at index i must start the class at
        // index i.
        int[] services = {R.id.rl_vcr_my_adopt_sheep, R.id.rl_picture_my_adopt_sheep, R.id.rl_dyeing_my_adopt_sheep,
                R.id.rl_shower_service_my_adopt_sheep};
        Class<?>[] screens = {VCRServiceActivity.class, PhotoServiceActivity.class, DyeingServiceActivity.class,
                ShowerServiceActivity.class};
        for (int i = 0; i < services.length; i++) {
            click(sheep.findViewById(services[i]));
            assertEquals(screens[i].getName(), started(sheep));
        }
        // The first tap on the wonderland row opens a sign-in web page; once "登录" is clicked that
        // page finishes, and a second tap then reaches WonderlandActivity.
        click(sheep.findViewById(R.id.rl_wonderland_my_adopt_sheep));
        EzvizWebViewActivity signIn = next(sheep, EzvizWebViewActivity.class);
        clickText(signIn, "登录");
        assertTrue(signIn.isFinishing());
        click(sheep.findViewById(R.id.rl_wonderland_my_adopt_sheep));
        assertEquals(WonderlandActivity.class.getName(), started(sheep));

        // The sheep's own name uses flag "0", and the new name is only seen in the result intent
        // that is set when the close icon is tapped.
        click(sheep.findViewById(R.id.tv_name_my_adopt_sheep));
        Intent edit = shadowOf(sheep).getNextStartedActivity();
        assertEquals("0", edit.getStringExtra("flag"));
        shadowOf(sheep).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("name", "雪球").putExtra("flag", "0"));
        click(sheep.findViewById(R.id.iv_close_my_adopt_sheep));
        assertEquals("雪球", shadowOf(sheep).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void growthIndexShowsTheDaysHeldOfTheManagementTime() throws Exception {
        // The growth screen needs only the sheep id and name extras; no login is done here.
        GrowthIndexActivity growth = open(GrowthIndexActivity.class, new Intent().putExtra("id", "1").putExtra("name", "小白"));
        // Waiting for the maximum label ensures the growth data has loaded before the other labels
        // are read.
        waitUntil(() -> text(growth, R.id.tv_max_gi).equals("365天"));
        assertEquals("认养周期：100天", text(growth, R.id.tv_renyanzhouqi_gi));
        assertEquals("成长阶段：育成期", text(growth, R.id.tv_chengzhangjieduan_gi)); // 240 days old
    }

    @Test
    public void adoptionOrdersPayDetailAdoptAgainAndCallBuyBack() throws Exception {
        // logIn returns the logged-in user, whose id is needed to place an order directly on the
        // server.
        String userId = logIn(DEMO_PHONE, DEMO_PASSWORD).getUserId();
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        p.put("animalClassifyId", "3");
        p.put("appointNum", "1");
        // An adoption order for classify "3" is created through the endpoint and shows up as the
        // unpaid first row of the three listed below.
        server.call("appoint/mc/saveAppointOrder", p);

        AdoptOrderActivity orders = open(AdoptOrderActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rlv_adopt);
        // The unpaid row view is fetched once and reused, so the pay and adopt-again clicks both
        // hit that order's buttons.
        View unpaid = row(rv, 0);
        assertEquals(3, rv.getAdapter().getItemCount());
        click(unpaid.findViewById(R.id.btn_zhifu_adopt));
        Intent pay = nextIntent(orders, PayActivity.class);
        // Here the pay screen gets the amount as a whole-number string, unlike the "280.0" of a
        // fee renewal.
        assertEquals("1280", pay.getStringExtra("money"));
        // On the unpaid row, btn_comment_adopt starts a screen that carries animalClassifyId "3",
        // the classify that was just ordered.
        click(unpaid.findViewById(R.id.btn_comment_adopt));
        assertEquals("3", shadowOf(orders).getNextStartedActivity().getStringExtra("animalClassifyId"));

        View paid = row(rv, 1);
        // A paid row hides the pay button; its cancel button opens a confirm popup, and the
        // popup's OK starts a dial intent.
        assertFalse(paid.findViewById(R.id.btn_zhifu_adopt).isShown());
        click(paid.findViewById(R.id.btn_cancel_adopt));
        click(orders.popup.getTv_ok());
        assertEquals("tel:0971-6188888", shadowOf(orders).getNextStartedActivity().getDataString());

        // The detail screen loads asynchronously, so the order number label is awaited before the
        // pay type is read.
        click(paid.findViewById(R.id.btn_detail_adopt));
        AdoptOrderDetailActivity detail = next(orders, AdoptOrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_orderId_aod).equals("订单编号：RY202401010002"));
        assertEquals("支付方式：支付宝", text(detail, R.id.tv_paytype_aod));
    }

    @Test
    public void renewingTheManagementFeeOpensPayWithTheOrderAndAmount() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ManagementFeesActivity fees = open(ManagementFeesActivity.class, new Intent().putExtra("id", "2").putExtra("name", "咩咩"));
        RecyclerView rv = fees.findViewById(R.id.rlv_mf);
        // Row 1 of the fee options is the one priced ¥280, and selecting it updates the price
        // label.
        click(row(rv, 1));
        assertEquals("¥280", text(fees, R.id.tv_price_mf));
        click(fees.findViewById(R.id.tv_commit_mf));
        Intent pay = nextIntent(fees, PayActivity.class);
        OrderBean order = (OrderBean) pay.getSerializableExtra("orderbean");
        // The renewal order is looked up in the store by the out_trade_no the pay screen received,
        // proving the row was written before payment with feeStatus "0".
        JsonObject row = server.store().find("renewFees", "feeNum", order.getOut_trade_no());
        assertEquals("280", Store.s(row, "totalPrice"));
        assertEquals("0", Store.s(row, "feeStatus"));
        // The same amount reaches PayActivity as "280.0", a different format from the store's
        // "280".
        assertEquals("280.0", pay.getStringExtra("money"));
    }

    @Test
    public void aRenewalMustPayTheLateFeeOfAnOverdueSheep() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Setting manageEndDate to "today-5" makes sheep 2 five days overdue; with row 0 selected,
        // the amount sent to payment becomes 160.0, which includes the late fee.
        server.store().find("appointments", "appointSheepId", "2").addProperty("manageEndDate", "today-5");
        ManagementFeesActivity fees = open(ManagementFeesActivity.class, new Intent().putExtra("id", "2").putExtra("name", "咩咩"));
        click(row((RecyclerView) fees.findViewById(R.id.rlv_mf), 0));
        click(fees.findViewById(R.id.tv_commit_mf));
        assertEquals("160.0", nextIntent(fees, PayActivity.class).getStringExtra("money"));
    }

    @Test
    public void managementFeeOrdersAndTheirDetail() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ManagementExpenseActiviy list = open(ManagementExpenseActiviy.class);
        RecyclerView rv = list.findViewById(R.id.rlv_managment_expense);
        click(row(rv, 0));
        assertEquals("已支付", text(row(rv, 0), R.id.tv_state_item_list_me));
        assertTrue(row(rv, 0).findViewById(R.id.btn_cancel_me).isShown());
        // On a paid fee order, the btn_comment_me button leads to SheepDetailActivity.
        click(row(rv, 0).findViewById(R.id.btn_comment_me));
        assertEquals(SheepDetailActivity.class.getName(), started(list));

        click(row(rv, 0).findViewById(R.id.btn_detail_me));
        ManagementExpenseDetailActivity detail = next(list, ManagementExpenseDetailActivity.class);
        // The period label is awaited as the sign that the detail has loaded, and only then is the
        // order number compared.
        waitUntil(() -> text(detail, R.id.tv_zhouqi_med).equals("续费周期：3个月"));
        assertEquals("订单编号：XF202401010001", text(detail, R.id.tv_orderId_med));
    }

    @Test
    public void trajectoryHistoryRowOpensTheDetail() throws Exception {
        SheepTrajectoryActivity track = open(SheepTrajectoryActivity.class);
        ((ViewPager) track.findViewById(R.id.vp_pager_st)).setCurrentItem(1, false);
        RecyclerView rv = track.findViewById(R.id.rlv_sht);
        click(row(rv, 0));
        // The row is fetched again after the click before its time label is read.
        assertEquals("2017-09-01", text(row(rv, 0), R.id.tv_time_item_sht));
        next(track, TrajectoryDetailActivity.class);
    }
}

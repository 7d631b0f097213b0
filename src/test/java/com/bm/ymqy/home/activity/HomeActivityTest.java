/*
 * Tests Home against the server's data: weather, the message ticker, the logged-in user's sheep on
 * the meadow, the sheep card dialog, navigation with its login gate, and the adopt-kind dialog.
 * Frames are paused before each test, so animations advance only as settle moves the clock in 20
 * ms steps while it rechecks a condition. home builds Home through its lifecycle and keeps the
 * controller for later lifecycle calls. shown finds the showing dialog that holds a view, and
 * clickTo reports which activity a click starts.
 */
package com.bm.ymqy.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.FarmListActivity;
import com.bm.ymqy.farm.activity.RenYangListActivity;
import com.bm.ymqy.find.activity.FindActivty;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MineActivity;
import com.bm.ymqy.mine.activity.MyAdoptActivity;
import com.bm.ymqy.mine.activity.MyMessageActivity;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;
import com.google.gson.JsonObject;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (the farm landing page, reached from the splash with no extras) against the backend stand-in. */
public class HomeActivityTest extends AppTestBase {

    /**
     * Set by home() so a test can pause and resume the same activity later; null until home() is
     * called.
     */
    private ActivityController<HomeActivity> controller;

    /**
     * The sheep walk for ever: with frames drawn at once, idling the looper would run their walk
     * without end. Frames wait for the clock instead, and settle moves it on 20 ms at a time.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Each check first moves the main looper on by 20 ms, so a condition needing several frames or
     * replies is reached over several rounds; waitUntil decides how long to keep trying.
     */
    private static void settle(Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    private HomeActivity home() {
        // setup takes Home through create, start and resume, so its loads begin at once.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    /** The showing dialog that holds the view id (the loading dialog comes and goes beside it). */
    private static Dialog shown(int id) {
        // Every shown dialog is scanned, so a loading dialog showing beside the target does not
        // hide it; null when no showing dialog has the id.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Clicks the view and returns the class the activity then starts. */
    private static String clickTo(HomeActivity home, View view) throws Exception {
        settle(() -> true); // ButterKnife takes clicks again once the looper has run
        view.performClick();
        // Returns null when the click starts nothing, which the caller's equality check then
        // reports as a mismatch.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTodaysWeather() throws Exception {
        HomeActivity home = home();
        settle(() -> text(home, R.id.tv_temperature).length() > 0);
        // The expected values come from the same weather endpoint Home calls; its data field is
        // itself a JSON string, so it is parsed twice.
        JSONObject today = new JSONObject(new JSONObject(server.call("homepage/mc/getweather",
                Collections.<String, String>emptyMap())).getString("data"));
        assertEquals(today.getString("temper"), text(home, R.id.tv_temperature));
        assertEquals(today.getString("airQuality"), text(home, R.id.tv_air));
        assertEquals(today.getString("localDate"), text(home, R.id.tv_date));
    }

    @Test
    public void tickerRepeatsEachMessageByItsLevelType() throws Exception {
        HomeActivity home = home();
        settle(() -> ReflectionHelpers.getField(home, "list") != null);
        List<String> list = ReflectionHelpers.getField(home, "list");
        // seed: levelType 3, 2 and 1
        assertEquals(3, Collections.frequency(list, "青海湖牧场今日天气晴好，羊群已出栏吃草"));
        assertEquals(2, Collections.frequency(list, "新一批欧拉羊开放认养，欢迎选购"));
        assertEquals(1, Collections.frequency(list, "牧场直播每天8:00-18:00开放"));
        // Three messages repeated 3, 2 and 1 times give 3 + 2 + 1 = 6 entries.
        assertEquals(6, list.size());
    }

    @Test
    public void withNoMessagesTheTickerStaysEmpty() throws Exception {
        // The rows are copied first so the store's list is not changed while it is being iterated.
        for (JsonObject m : new ArrayList<>(server.store().rows("mainMessages"))) server.store().delete("mainMessages", m);
        HomeActivity home = home();
        settle(() -> ReflectionHelpers.getField(home, "list") != null);
        // Half a second more gives the ticker time to run; with an empty list the text must still
        // stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", text(home, R.id.tv_msg));
    }

    @Test
    public void loggedInTheUsersSheepWalkAndLoggedOutNone() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        HomeActivity home = home();
        ViewGroup meadow = home.findViewById(R.id.rl_bg);
        // The demo user has two adopted sheep, and the meadow's children follow the server's
        // order: 小白 first, then 咩咩.
        settle(() -> meadow.getChildCount() == 2);
        assertEquals("2", text(home, R.id.tv_num));
        assertEquals("小白", text(meadow.getChildAt(0), R.id.tv_sheep_name));
        assertEquals("咩咩", text(meadow.getChildAt(1), R.id.tv_sheep_name));

        MyApplication.getInstance().clearUser();
        // After the user is cleared, a pause and resume makes Home empty the meadow and reset the
        // count, so resume rereads the session.
        controller.pause().resume();
        assertEquals(0, meadow.getChildCount());
        assertEquals("0", text(home, R.id.tv_num));
    }

    @Test
    public void sheepCardShowsTheTappedSheepAndItsDetailOpensThatSheep() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        HomeActivity home = home();
        ViewGroup meadow = home.findViewById(R.id.rl_bg);
        settle(() -> meadow.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each round settles first so the previous click's work has finished and the next
            // click is taken.
            settle(() -> true);
            meadow.getChildAt(i).findViewById(R.id.iv_sheep).performClick();
            String name = i == 0 ? "小白" : "咩咩";
            // The card loads asynchronously, so the wait also requires the showing card to name
            // the sheep just tapped, not the one from the previous round.
            settle(() -> shown(R.id.tv_sheep_name) != null && name.equals(text(shown(R.id.tv_sheep_name).getWindow().getDecorView(), R.id.tv_sheep_name)));
            Dialog card = shown(R.id.tv_sheep_name);
            View v = card.getWindow().getDecorView();
            if (i == 0) {
                assertEquals("公", text(v, R.id.tv_male));
                assertEquals("藏系羊", text(v, R.id.tv_sheep_type));
                assertEquals("体重：32kg", text(v, R.id.tv_weight));
                // Only the first sheep's fields are checked; both rounds check the detail link.
                assertEquals("265", text(v, R.id.tv_rest_time));
            }
            v.findViewById(R.id.tv_seedetail).performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(MyAdoptActivity.class.getName(), detail.getComponent().getClassName());
            // Sheep ids follow meadow order, 1 for the first child and 2 for the second; the
            // started screen gets flag true, and using the link closes the card.
            assertEquals(String.valueOf(i + 1), detail.getStringExtra("sheepId"));
            assertTrue(detail.getBooleanExtra("flag", false));
            assertFalse(card.isShowing());
        }
    }

    @Test
    public void aSheepGoneFromTheServerShowsItsRefusalAndNoCard() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        HomeActivity home = home();
        ViewGroup meadow = home.findViewById(R.id.rl_bg);
        settle(() -> meadow.getChildCount() == 2);
        // The first sheep's appointment is removed after the meadow is drawn, so the tap asks the
        // server about a sheep that no longer exists.
        server.store().delete("appointments", server.store().find("appointments", "appointSheepId", "1"));
        meadow.getChildAt(0).findViewById(R.id.iv_sheep).performClick();
        settle(() -> "认养的羊不存在".equals(toast()));
        assertNull(shown(R.id.tv_sheep_name));
    }

    @Test
    public void navigationReachesItsTargetsWithTheLoginGate() throws Exception {
        HomeActivity home = home();
        assertEquals(ShopActivty.class.getName(), clickTo(home, home.findViewById(R.id.ib_shop)));
        assertEquals(FindActivty.class.getName(), clickTo(home, home.findViewById(R.id.ib_find)));
        assertEquals(NomadicCircleActivity.class.getName(), clickTo(home, home.findViewById(R.id.ib_circle)));
        assertEquals(WeatherDayActivity.class.getName(), clickTo(home, home.findViewById(R.id.rl_weather)));
        // Logged out, each of these entries leads to login with the not-logged-in toast; toasts
        // are reset each round so the check reads only this round's toast.
        int[] gated = {R.id.ib_mine, R.id.rl_num, R.id.rl_msg_home};
        for (int id : gated) {
            ShadowToast.reset();
            assertEquals(LoginActivity.class.getName(), clickTo(home, home.findViewById(id)));
            assertEquals("您还没有登录", toast());
        }
        // Once logged in, the same three entries reach their own screens.
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        assertEquals(MineActivity.class.getName(), clickTo(home, home.findViewById(R.id.ib_mine)));
        assertEquals(FarmListActivity.class.getName(), clickTo(home, home.findViewById(R.id.rl_num)));
        assertEquals(MyMessageActivity.class.getName(), clickTo(home, home.findViewById(R.id.rl_msg_home)));
    }

    @Test
    public void adoptDialogSetsTheAppointTypeAndOpensTheList() throws Exception {
        HomeActivity home = home();
        int[] kinds = {R.id.rl_pet, R.id.rl_goods};
        for (int i = 0; i < 2; i++) {
            settle(() -> true);
            home.findViewById(R.id.ll_renyang).performClick();
            Dialog dialog = shown(kinds[i]);
            assertEquals(RenYangListActivity.class.getName(), clickTo(home, dialog.findViewById(kinds[i])));
            // The pet row sets appointType to 0 and the goods row sets it to 1, matching their
            // order in kinds.
            assertEquals(String.valueOf(i), MyApplication.appointType);
            assertFalse(dialog.isShowing());
        }
    }
}

/*
 * Drives one end-to-end run of the app under Robolectric. The splash is opened and its delay
 * elapsed. A new phone number then registers on the register screen, using the SMS code the server
 * recorded, and the same credentials log in. With that user, a fresh Home is opened and each of
 * its entries is clicked in turn, and the test waits for each screen reached to show the server's
 * data. The order matters: registering comes before logging in, and logging in comes before the
 * gated entries (mine, pasture count, messages) lead anywhere but the login screen.
 */
package com.bm.ymqy;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.ymqy.farm.activity.FarmListActivity;
import com.bm.ymqy.farm.activity.RenYangListActivity;
import com.bm.ymqy.find.activity.FindActivty;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.AccountTestBase;
import com.bm.ymqy.mine.activity.BaseInfoActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MineActivity;
import com.bm.ymqy.mine.activity.MyMessageActivity;
import com.bm.ymqy.mine.activity.RegisterActivity;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A walk through the app from its start: a new user registers and logs in through the app itself,
 * then every entry of Home reaches its screen, which shows what the backend stand-in returns.
 */
public class WalkTest extends AccountTestBase {

    /**
     * The last four digits of this eleven-character number (substring from index 7) form the
     * display name expected on the mine screen, so changing it changes that expected name.
     */
    private static final String PHONE = "13700000077";
    private static final String PASSWORD = "walk1234";

    @Test
    public void fromTheStartANewUserReachesEveryScreenOfHome() throws Exception {
        // Camera and phone-state permissions are granted up front so the splash and later screens
        // do not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity splash = open(MainActivity.class);
        // The main looper is advanced by two seconds so the splash's delayed move to Home can run;
        // with less time Home would not yet have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        HomeActivity home = next(splash, HomeActivity.class);

        // Logged out, the mine button leads to the login screen, which is how the walk reaches
        // registration.
        click(home, R.id.ib_mine);
        LoginActivity login = next(home, LoginActivity.class);
        click(login, R.id.tv_register_login);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_name_register, PHONE);
        click(register, R.id.tv_code_register);
        // The code is read only once the server has recorded one for this number; typing it any
        // earlier would enter null.
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        type(register, R.id.et_code_register, server.lastSmsCode(PHONE));
        type(register, R.id.et_pwd_register, PASSWORD);
        // The agreement box must be ticked before the register button is pressed.
        click(register, R.id.cb_yonghuxieyi);
        click(register, R.id.btn_register);
        // Registration ends by finishing the register screen and starting the base-info screen,
        // which the next assertion checks.
        waitUntil(register::isFinishing);
        assertEquals(BaseInfoActivity.class.getName(), started(register));
        // The session left by registering is cleared, so logging in on screen with the same phone
        // and password proves the new account works.
        MyApplication.getInstance().clearUser();
        assertTrue(logInOnScreen(PHONE, PASSWORD));

        // A new Home is opened so that it reads the logged-in user; its count of 0 reflects a user
        // who has adopted nothing.
        home = open(HomeActivity.class);
        // Home is reassigned above, so this effectively final copy is what the lambda below can
        // capture.
        HomeActivity from = home;
        waitUntil(() -> "0".equals(text(from, R.id.tv_num)));

        click(home, R.id.ib_mine);
        MineActivity mine = next(home, MineActivity.class);
        // For 13700000077 the expected name is the prefix followed by 0077.
        waitUntil(() -> ("牧友" + PHONE.substring(7)).equals(text(mine, R.id.tv_name_mine_ac)));

        click(home, R.id.ib_shop);
        ShopActivty shop = next(home, ShopActivty.class);
        waitUntil(() -> find(shop.getWindow().getDecorView(), "牧场特产") != null);

        click(home, R.id.ib_find);
        assertFalse(next(home, FindActivty.class).isFinishing());

        click(home, R.id.ib_circle);
        NomadicCircleActivity circle = next(home, NomadicCircleActivity.class);
        RecyclerView posts = circle.findViewById(R.id.rlv_nomadic_circle);
        waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);

        click(home, R.id.rl_num);
        assertFalse(next(home, FarmListActivity.class).isFinishing());

        click(home, R.id.rl_msg_home);
        MyMessageActivity messages = next(home, MyMessageActivity.class);
        View unread = messages.findViewById(R.id.rl_num_system_my_message);
        waitUntil(() -> unread.getVisibility() == View.GONE); // a new user has no unread messages

        // The adopt entry opens a kind dialog; clicking its pet row starts the class list, which
        // must then fill from the server.
        click(home, R.id.ll_renyang);
        Dialog kind = ShadowDialog.getLatestDialog();
        kind.findViewById(R.id.rl_pet).performClick();
        RenYangListActivity classes = next(home, RenYangListActivity.class);
        RecyclerView rows = classes.findViewById(R.id.rv_renyang_list);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }
}

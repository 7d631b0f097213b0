/*
 * Robolectric tests of the shop screen's bottom tabs, each building ShopActivty and driving it
 * through AppTestBase helpers. One test stays logged out and checks that the cart tab is gated.
 * The others log in as the demo user first, then check that RxBus events switch tabs, that logging
 * out through SetActivity hides the cart badge, and that the mine tab shows its content.
 */
package com.bm.ymqy.shop;

import android.view.View;
import android.widget.TextView;

import com.bm.library.data.RxBus;
import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.SetActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ShopTabsTest extends AppTestBase {

    @Test
    public void cartTabIsBehindTheLoginGate() throws Exception {
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        // No logIn call precedes this, so the cart tap has to be refused.
        click(shop, R.id.iv_car);
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        // The refusal both toasts and starts LoginActivity, and the cart page never appears.
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shows(shop, "购物车还是空的"));
    }

    @Test
    public void busEventsStillSwitchTabsAfterALogoutEventWithoutValue() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        waitUntil(() -> shows(shop, "商城"));
        RxBus.getDefault().post(new RxBusBean("CarFragment")); // as SetActivity's logout posts it
        // Posted right after the value-less event, so the tab switch below proves the first event
        // did not stop the bus handling.
        RxBus.getDefault().post(new RxBusBean("TypeFragment", "car"));
        waitUntil(() -> shows(shop, "购物车还是空的") && !shows(shop, "商城"));
        // From the empty cart, bt_gohome has to bring the shop page back.
        click(shop, R.id.bt_gohome);
        waitUntil(() -> shows(shop, "商城"));
    }

    @Test
    public void loggingOutFromTheMineTabHidesTheCartBadge() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // The badge wait below expects the count "1" once the activity opens after this call.
        cartLine("2", "1");
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        TextView badge = (TextView) shop.findViewById(R.id.tv_car_number);
        waitUntil(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        click(shop, R.id.iv_mine);
        waitUntil(() -> shows(shop, "设置"));
        clickText(shop, "设置");
        SetActivity set = next(shop, SetActivity.class);
        click(set, R.id.tv_exit_set);
        confirm();
        // The badge reference taken before the logout is reused, so the same ShopActivty must
        // react to the logout made in SetActivity.
        waitUntil(() -> badge.getVisibility() == View.GONE);
        // Logout must hide the badge without raising the login prompt.
        assertFalse(ShadowToast.showedToast("请先登录"));
    }

    @Test
    public void mineTabShowsThePersonalCentre() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        click(shop, R.id.iv_mine);
        waitUntil(() -> shows(shop, "青海牧友"));
    }
}

package com.bm.ymqy.shop;

import android.content.Intent;
import android.os.Looper;

import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends ShopTestBase {

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough that every block of the page is laid out
    public void homeShowsTheCategoriesAndOpensThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ib_shop);
        ShopActivty shop = next(home, ShopActivty.class);
        waitUntil(() -> shows(shop, "乳品") && shows(shop, "牧场特产"));
        // the running flash sale and a pre-sale; their rows are bound again on the next frames
        for (int i = 0; i < 100 && !(shows(shop, "¥ 39.90") && shows(shop, "¥ 88.00")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(shows(shop, "¥ 39.90") && shows(shop, "¥ 88.00"));
        clickText(shop, "乳品");
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("pos", -1));
        click(shop, R.id.ll_title_right);
        assertEquals(SearchGoodsActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}

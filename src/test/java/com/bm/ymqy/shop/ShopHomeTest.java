package com.bm.ymqy.shop;

import android.content.Intent;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends AppTestBase {

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough that every block of the page is laid out
    public void homeShowsTheCategoriesAndOpensThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ib_shop);
        ShopActivty shop = next(home, ShopActivty.class);
        waitUntil(() -> shows(shop, "乳品") && shows(shop, "牧场特产"));
        clickText(shop, "乳品");
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("pos", -1));
        click(shop, R.id.ll_title_right);
        assertEquals(SearchGoodsActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void blocksShowWhenTheRepliesComeBeforeTheFirstLayout() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ib_shop);
        // The server answers at once, so its replies wait on the main looper before the page's
        // first layout, as they can on a device.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        ShopActivty shop;
        try {
            shop = open(ShopActivty.class, nextIntent(home, ShopActivty.class));
        } finally {
            RxJavaHooks.reset();
        }
        waitUntil(() -> shows(shop, "乳品") && shows(shop, "¥ 39.90") && shows(shop, "¥ 88.00"));
        assertNull(toast());
        clickText(shop, "¥ 39.90");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("skuId"));
    }
}

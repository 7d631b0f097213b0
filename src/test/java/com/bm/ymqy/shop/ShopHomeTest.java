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

import static org.junit.Assert.assertEquals;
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
    public void pullToRefreshFillsTheFlashAndPreSaleBlocks() throws Exception {
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        waitUntil(() -> shows(shop, "乳品"));
        // The first replies may beat the rows' first layout here (the adapters then have no row to
        // fill); a pull once the page is laid out loads both blocks again into their rows.
        pull(shop.findViewById(R.id.refresh_view));
        waitUntil(() -> shows(shop, "¥ 39.90") && shows(shop, "¥ 88.00"));
        clickText(shop, "¥ 39.90");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("skuId"));
    }
}

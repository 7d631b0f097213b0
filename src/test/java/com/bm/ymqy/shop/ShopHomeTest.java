package com.bm.ymqy.shop;

import android.content.Intent;

import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends ShopTestBase {

    @Test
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
}

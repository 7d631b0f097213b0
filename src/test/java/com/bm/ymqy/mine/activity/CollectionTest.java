/*
 * Tests My collection: goods favourites on the first tab, with paging, and sheep-class favourites
 * on the second. Each can be opened or removed with a long press and a confirm. The helper collect
 * seeds the store directly, and the results are checked against the server's "collects" rows.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.SheepDetailActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Replies.obj;

/** My collection of goods and sheep classes, opening and removing one. */
public class CollectionTest extends ServicesTesting {

    /** Favourites as the shop stores them: goods 901..912, one SKU each; sheep class 2. */
    void collect() {
        // Ids are zero-padded to three characters: i = 3 gives goods "903" and sku "803", while i
        // = 12 gives "912" and "812". Each goods row gets one SKU and one type "1" favourite for
        // user 1001.
        for (int i = 1; i <= 12; i++) {
            server.store().insert("goods", null, obj("goodsId", "9" + (i < 10 ? "0" : "") + i, "goodsName", "牦牛肉干" + i,
                    "goodsSummary", "高原风干", "goodsIcon", "img/goods/9.png", "xiaoliang", "5"));
            server.store().insert("skus", null, obj("skuId", "8" + (i < 10 ? "0" : "") + i, "goodsId", "9" + (i < 10 ? "0" : "") + i,
                    "skuItem", "500g", "skuPrice", "58.00", "skuImgUrl", ""));
            server.store().insert("collects", "collectId", obj("userId", "1001", "type", "1", "goodsId", "9" + (i < 10 ? "0" : "") + i,
                    "skuId", "8" + (i < 10 ? "0" : "") + i, "ctime", "2024-06-01 10:00:00"));
        }
        // One type "2" favourite for sheep class 2 is added after the 12 goods.
        server.store().insert("collects", "collectId", obj("userId", "1001", "type", "2", "animalClassifyId", "2", "ctime", "2024-06-01 10:00:00"));
    }

    /**
     * With 12 favourites, the first page shows 10 rows and scrolling to the end loads the other 2.
     * Row 0 is sku 812, the last one inserted. A long press opens no screen and asks for a
     * confirm. After removal the list reloads from page one, so it shows 10 rows rather than 11.
     */
    @Test
    public void removingAGoodsFavouriteOnPageTwoReloadsFromPageOne() throws Exception {
        collect();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCollectionActivity a = open(MyCollectionActivity.class);
        RecyclerView goods = a.findViewById(R.id.rlv_list_good_fg);
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        scrollToEnd(goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 12);

        View first = row(goods, 0);
        first.performClick();
        assertEquals("812", nextIntent(a, GoodsDetailActivity.class).getStringExtra("skuId"));

        longPress(first);
        assertNull(shadowOf(a).getNextStartedActivity());
        confirm();
        waitUntil(() -> "删除收藏成功".equals(toast()) && goods.getAdapter().getItemCount() == 10);
        assertEquals(0, count("collects", "skuId", "812"));
    }

    @Test
    public void theFlashSaleBadgeShowsOnlyWhileTheSessionRuns() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Both SKUs are favourited from their detail pages. The wait on the price shows the page
        // has loaded, since sku 1 shows its sale price.
        for (String sku : new String[]{"1", "5"}) { // seed: sku 1's session runs, sku 5's has ended
            GoodsDetailActivity g = open(GoodsDetailActivity.class, new Intent().putExtra("skuId", sku));
            waitUntil(() -> shows(g, sku.equals("1") ? "¥39.90" : "¥78.00"));
            click(g, R.id.ll_fav);
            waitUntil(() -> count("collects", "skuId", sku) == 1);
        }
        MyCollectionActivity a = open(MyCollectionActivity.class);
        RecyclerView goods = a.findViewById(R.id.rlv_list_good_fg);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        // Row 0 is sku 5, the last one favourited; its session has ended, so no badge shows. Row
        // 1, sku 1, shows 秒杀.
        assertFalse(row(goods, 0).findViewById(R.id.tv_state_item_list_ls).isShown());
        assertEquals("秒杀", text(row(goods, 1), R.id.tv_state_item_list_ls));
    }

    /**
     * The pager moves to page 1 for the sheep tab. Class 2 is listed as 欧拉羊, and tapping it passes
     * animalClassifyId "2" to SheepDetailActivity.
     */
    @Test
    public void sheepFavouritesOpenTheSheepClassAndCanBeRemoved() throws Exception {
        collect();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCollectionActivity a = open(MyCollectionActivity.class);
        ((ViewPager) a.findViewById(R.id.vp_pager_tabs)).setCurrentItem(1);
        RecyclerView sheep = a.findViewById(R.id.rlv_live_sheep_fg);
        waitUntil(() -> sheep.getAdapter().getItemCount() == 1);
        View row = row(sheep, 0);
        assertEquals("欧拉羊", text(row, R.id.tv_name_item_list_ls));
        row.performClick();
        assertEquals("2", nextIntent(a, SheepDetailActivity.class).getStringExtra("animalClassifyId"));

        longPress(row);
        assertNull(shadowOf(a).getNextStartedActivity());
        confirm();
        waitUntil(() -> sheep.getAdapter().getItemCount() == 0);
        assertEquals(0, count("collects", "type", "2"));
    }
}

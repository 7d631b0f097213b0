/*
 * Checks the pre-sale list and the flash-sale sessions screen. Banner pages and list items open
 * GoodsDetailActivity with the right skuId, and each session page shows its state as set by the
 * fake server's clock.
 */
package com.bm.ymqy.shop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SkillActivity;
import com.bm.ymqy.shop.activity.WillToSaleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalesTest extends AppTestBase {

    @Test
    public void preSaleListAndItsBannerOpenTheGoods() throws Exception {
        WillToSaleActivity a = Robolectric.buildActivity(WillToSaleActivity.class).setup().get();
        waitUntil(() -> shows(a, "青海湖黄菇") && shows(a, "黑枸杞"));
        // The banner's first child is its ViewPager, and that pager's first child is the first
        // advert page.
        ViewPager pages = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("19", detail.getStringExtra("skuId"));
        clickText(a, "黑枸杞");
        assertEquals("20", shadowOf(a).getNextStartedActivity().getStringExtra("skuId"));
    }

    @Test
    public void flashSaleSessionsShowTheirStateByTheServersClock() throws Exception {
        SkillActivity a = Robolectric.buildActivity(SkillActivity.class).setup().get();
        // Session 0 has ended, session 1 is running with a countdown and session 2 has not
        // started; the pager is moved one page at a time to see each.
        waitUntil(() -> shows(a, "本场秒杀已结束") && shows(a, "藏系羊蝎子"));
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_pager);
        pager.setCurrentItem(1);
        waitUntil(() -> shows(a, "本场剩余时间：") && shows(a, "藏系羊排"));
        assertTrue(shows(a, "¥ 128.00")); // crossed out: the goods' market price, as its detail shows it
        clickText(a, "藏系羊排");
        // The detail of the flash-sale sku shows the sale price ¥39.90 beside the market price
        // ¥128.00 that the list shows crossed out.
        GoodsDetailActivity detail = next(a, GoodsDetailActivity.class);
        waitUntil(() -> shows(detail, "¥39.90") && shows(detail, "¥128.00"));
        pager.setCurrentItem(2);
        waitUntil(() -> shows(a, "秒杀还未开启") && shows(a, "藏系羊肉卷"));
    }
}

/*
 * Drives the shop home page, reached from HomeActivity, on a tall screen so that every block is
 * laid out at once. The cases cover opening categories and search, blocks filled by replies that
 * arrive before the first layout, a banner that turns on when a pull to refresh brings a third
 * advert, and adverts whose only link is a web page. The fake server's store is edited before or
 * during a case to shape the replies.
 */
package com.bm.ymqy.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.WebActivity;
import com.bm.ymqy.shop.activity.GoodsActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SearchGoodsActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ymqyservice.Replies.obj;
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
        // The second category, 乳品, opens GoodsActivity with pos 1, so positions count from 0.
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
            // The hook is reset in finally, so later requests go back to the normal IO scheduler
            // even if opening the screen throws.
            RxJavaHooks.reset();
        }
        waitUntil(() -> shows(shop, "乳品") && shows(shop, "¥ 39.90") && shows(shop, "¥ 88.00"));
        // No toast means the early replies raised no error message.
        assertNull(toast());
        clickText(shop, "¥ 39.90");
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The item priced ¥ 39.90 carries skuId 1.
        assertEquals("1", detail.getStringExtra("skuId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theBannerTurnsOnWhenAPullBringsOneMoreAdvert() throws Exception {
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        waitUntil(() -> shows(shop, "乳品"));
        // A third lunbo advert is added only after the first load, so only the next pull can bring
        // it.
        server.store().insert("shopAdverts", "advertId", obj("place", "lunbo", "advertTitle", "新品", "advertResourceUrl", "img/ad/lunbo3.png", "innerLinkId", "3"));
        // Holds the banner adapter's own list, reached through three private fields, so its size
        // can be watched while the reply refills it.
        List<?> pages = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(shop, "homeFragment"), "convenientBannerAdapter"), "list");
        // The reply refills the banner's list in place; the frame that shows it comes only after the banner's next turn.
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(10));
        pull(shop.findViewById(R.id.refresh_view));
        waitUntil(() -> pages.size() == 3);
        // Advances main-looper time by six seconds while frames are held back, so the banner's
        // turn runs first; the frame delay is then put back to 15 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        ViewGroup dots = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(1);
        // The banner's second child is the row of dots; three dots show that the banner now has
        // three pages.
        waitUntil(() -> shows(shop, "乳品") && dots.getChildCount() == 3);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aBannerAdvertWithOnlyAWebLinkOpensThatPage() throws Exception {
        for (String id : new String[]{"1", "2"}) {
            // Both banner adverts lose their inner goods link and get an outer URL instead, so a
            // click can only follow the web link.
            server.store().find("shopAdverts", "advertId", id).addProperty("innerLinkId", "");
            server.store().find("shopAdverts", "advertId", id).addProperty("outLinkUrl", "https://example.org/sale");
        }
        ShopActivty shop = Robolectric.buildActivity(ShopActivty.class).setup().get();
        waitUntil(() -> shows(shop, "乳品"));
        ViewGroup pages = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // WebActivity receives the advert's outLinkUrl unchanged as its url extra.
        assertEquals("https://example.org/sale", web.getStringExtra("url"));
    }
}

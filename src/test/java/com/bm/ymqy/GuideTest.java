/*
 * Checks the tab host. With a signed-in demo user stored, the first tab shows FindFragment with
 * its label in base_green. The circle and center tabs swap the visible fragment and turn the find
 * label grey, and the shop tab starts ShopActivty and finishes the host.
 */
package com.bm.ymqy;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.bm.ymqy.find.fragment.FindFragment;
import com.bm.ymqy.mine.fragment.MineFragment;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.social.fragments.NomadicCirclefragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old tab host shows 发现, 游牧圈 and 个人中心 in turn; 商城 opens the shop. */
public class GuideTest extends AppTestBase {

    /**
     * Idles the looper so pending fragment transactions commit, then returns the class of the
     * first visible fragment, or null when none is visible.
     */
    static Class<?> shown(GuideActivity a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f.getClass();
        return null;
    }

    @Test
    public void tabsSwitchFragmentsAndShopLeavesForTheShop() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        GuideActivity a = open(GuideActivity.class);
        assertEquals(FindFragment.class, shown(a));
        assertEquals(ContextCompat.getColor(a, R.color.base_green), ((TextView) a.findViewById(R.id.tv_find)).getCurrentTextColor());

        click(a, R.id.ll_circle);
        assertEquals(NomadicCirclefragment.class, shown(a));
        click(a, R.id.ll_main_center);
        assertEquals(MineFragment.class, shown(a));
        assertEquals(ContextCompat.getColor(a, R.color.text_999), ((TextView) a.findViewById(R.id.tv_find)).getCurrentTextColor());

        click(a, R.id.ll_shop);
        // started() waits up to 10 s for the intent and takes it off the queue.
        assertEquals(ShopActivty.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}

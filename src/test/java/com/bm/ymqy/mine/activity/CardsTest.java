/*
 * Tests the coupon screen as the demo user: unused coupons grouped by type on the first tab, used
 * ones on the second, and redeeming a photo coupon for one of the user's sheep. Results are
 * checked in the screen's lists and in the server's "coupons" and "serviceOrders" rows, read with
 * the string helper s.
 */
package com.bm.ymqy.mine.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.ymqy.R;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ymqyservice.Store.s;

/** My coupons, unused and used by type; using one for a sheep's service. */
public class CardsTest extends ServicesTesting {

    @Test
    public void myCardsListUnusedAndUsedCouponsByType() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCardActivity a = open(MyCardActivity.class);
        RecyclerView unused = a.findViewById(R.id.rlv_not_used_card);
        // The three rows are coupon types, not single coupons; the photo type shows 2 left.
        waitUntil(() -> unused.getAdapter().getItemCount() == 3);
        View photo = row(unused, 0);
        assertEquals("拍照券", text(photo, R.id.tv_type_item_nuc));
        assertEquals("剩余2张券", text(photo, R.id.tv_used_item_nuc));

        ((ViewPager) a.findViewById(R.id.vp_pager_tabs)).setCurrentItem(1);
        // The used tab's list fills only after the pager moves to page 1.
        RecyclerView used = a.findViewById(R.id.rlv_already_used_card);
        waitUntil(() -> used.getAdapter().getItemCount() == 1);
        assertEquals("已使用1张券", text(row(used, 0), R.id.tv_used_item_auc));
    }

    /**
     * Using a coupon opens a sheep-picker popup with the user's 2 sheep. Tapping one starts
     * PhotoServiceActivity with flag true, where the coupon shows and commit finishes without
     * payment. The new service order has status "1", and the photo coupons go from 2 unused to 1.
     */
    @Test
    public void usingAPhotoCouponOrdersForTheChosenSheepWithoutPaying() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyCardActivity a = open(MyCardActivity.class);
        RecyclerView unused = a.findViewById(R.id.rlv_not_used_card);
        waitUntil(() -> unused.getAdapter().getItemCount() == 3);
        row(unused, 0).findViewById(R.id.btn_used_item_nuc).performClick();
        waitUntil(() -> popup() != null);
        RecyclerView sheep = popup().getContentView().findViewById(R.id.rlv_select_sheep);
        waitUntil(() -> sheep.getAdapter().getItemCount() == 2);
        row(sheep, 0).performClick();
        PhotoServiceActivity photo = next(a, PhotoServiceActivity.class);
        assertTrue(photo.getIntent().getBooleanExtra("flag", false));
        waitUntil(() -> photo.tv_juan_value_service.isShown());
        click(photo.findViewById(R.id.tv_commit_value_service));
        waitUntil(photo::isFinishing);
        assertEquals("1", s(last("serviceOrders"), "serverStatus"));
        assertEquals(1, server.store().where("coupons", c -> s(c, "couponType").equals("1") && s(c, "status").equals("0")).size());
    }
}

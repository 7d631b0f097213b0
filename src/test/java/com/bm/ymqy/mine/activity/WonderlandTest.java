/*
 * Follows a logged-in user from the adopted-sheep list to the camera booking screen, by way of a
 * camera account login page. The first case books a free camera, paid in full by coupons picked in
 * SelectMyCardActivity, then drives the playback screen. The second case shows that a cancelled
 * card choice returns zero and that an offline camera is refused. The private wonderland() helper
 * holds the navigation both cases share. Results of screens started for a result are handed back
 * with receiveResult, because Robolectric does not deliver them itself.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.bm.ymqy.R;
import com.videogo.main.EzvizWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Store.s;

/** Booking a camera with coupons chosen in SelectMyCardActivity, then watching it. */
public class WonderlandTest extends ServicesTesting {

    /** Sheep 1's wonderland as a user reaches it: the sheep, 身临其境, 登录 on the camera account page, 身临其境 again. */
    private WonderlandActivity wonderland() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyAdoptActivity adopt = open(MyAdoptActivity.class, new Intent().putExtra("sheepId", "1").putExtra("flag", true));
        waitUntil(() -> adopt.list != null);
        click(adopt.list.get(0));
        MyAdoptSheepActivity sheep = next(adopt, MyAdoptSheepActivity.class);
        click(sheep.findViewById(R.id.rl_wonderland_my_adopt_sheep));
        // The first tap on 身临其境 opens the camera account page, not the booking screen; tapping 登录
        // there lets the next tap reach WonderlandActivity.
        clickText(next(sheep, EzvizWebViewActivity.class), "登录");
        click(sheep.findViewById(R.id.rl_wonderland_my_adopt_sheep));
        return next(sheep, WonderlandActivity.class);
    }

    @Test
    public void bookTwoTimesPaidByCouponsThenWatchTheBookedCamera() throws Exception {
        WonderlandActivity a = wonderland();
        // The fake server lists three cameras for sheep 1; the two cases show index 0 as 空闲 and
        // index 2 as 离线.
        waitUntil(() -> a.lv_device_wonderland.getAdapter().getCount() == 3);
        ListView devices = a.lv_device_wonderland;
        devices.performItemClick(null, 0, 0);
        waitUntil(() -> "空闲".equals(a.devices.get(0).getStatusName()));
        // One tap on plus raises the booking to two units, so the total is 2 × ¥9.90 = ¥19.80 and
        // SelectMyCardActivity is opened with num "2".
        a.findViewById(R.id.iv_plus_wonderland).performClick();
        assertEquals("¥19.80", a.tv_total.getText().toString());

        a.tv_coupon.performClick();
        Intent pick = nextIntent(a, SelectMyCardActivity.class);
        assertEquals("2", pick.getStringExtra("num"));
        SelectMyCardActivity cards = open(SelectMyCardActivity.class, pick);
        android.support.v7.widget.RecyclerView rows = cards.findViewById(R.id.rlv_smc);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        android.view.View wonder = row(rows, 2);
        // Three taps leave the count at 2, so the count stops at a limit; here that limit equals
        // the num of 2 the screen was opened with.
        for (int i = 0; i < 3; i++) wonder.findViewById(R.id.iv_plus_item_smc).performClick();
        assertEquals("2", ((android.widget.TextView) wonder.findViewById(R.id.tv_num_item_smc)).getText().toString());
        click(cards.findViewById(R.id.tv_ok_select_mycard));
        assertEquals("2", shadowOf(cards).getResultIntent().getStringExtra("num"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        // Two coupons cover both units, so the total drops from ¥19.80 to ¥0.00.
        assertEquals("¥0.00", a.tv_total.getText().toString());

        click(a.findViewById(R.id.btn_enter_wonderland));
        Intent play = nextIntent(a, PlayWonderlandActivity.class);
        assertEquals("1", play.getStringExtra("sheepId"));
        assertEquals("小白", play.getStringExtra("sheepName"));
        // After entering, one unused coupon of type 5 is left in the store, which shows that
        // booking marked the chosen coupons as used.
        assertEquals("1", server.store().where("coupons", c -> s(c, "couponType").equals("5") && s(c, "status").equals("0")).size() + "");

        PlayWonderlandActivity p = open(PlayWonderlandActivity.class, play);
        // Recording saves to the gallery, so external storage is reported as mounted before the
        // record button is pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(p.findViewById(R.id.ib_record)); // records only while the camera plays
        assertTrue(p.findViewById(R.id.realplay_record_ly).isShown());
        // The second tap stops recording, and the toast confirms the clip was saved.
        click(p.findViewById(R.id.ib_record));
        assertEquals("已保存到相册", toast());
        click(p.findViewById(R.id.fullscreen_button));
        assertEquals(FullScreenPlayActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheCardChoiceReturnsNoneAndAnOfflineCameraCannotBeBooked() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        SelectMyCardActivity cards = open(SelectMyCardActivity.class);
        cards.findViewById(R.id.tv_cancel_select_mycard).performClick();
        // Cancelling returns num "0" even when the screen is opened with no extras, so a caller
        // always gets a count to read.
        assertEquals("0", shadowOf(cards).getResultIntent().getStringExtra("num"));

        WonderlandActivity a = wonderland();
        waitUntil(() -> a.lv_device_wonderland.getAdapter().getCount() == 3);
        // Choosing the offline camera and pressing enter shows its status name as a toast and
        // creates no sceneOrders row.
        a.lv_device_wonderland.performItemClick(null, 2, 2);
        waitUntil(() -> "离线".equals(a.devices.get(2).getStatusName()));
        click(a.findViewById(R.id.btn_enter_wonderland));
        assertEquals("离线", toast());
        assertEquals(0, server.store().rows("sceneOrders").size());
    }
}

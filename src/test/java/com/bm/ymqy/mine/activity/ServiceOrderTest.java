/*
 * Orders value-added services for a sheep through their service screens and checks both the intent
 * sent to PayActivity and the order row the server stored. sheep(...) and last(...) come from
 * ServicesTesting; as the VCR test shows, passing true to sheep leads to an order paid with
 * coupons. Prices load asynchronously, so each test waits for the price label before ordering.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static ymqyservice.Store.s;

/** Ordering dyeing, photo/VCR/shower services (paid later), the demo screen. */
public class ServiceOrderTest extends ServicesTesting {

    @Test
    public void dyeingSendsOneColourPerBodyPartAndGoesToPayment() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        DyeingServiceActivity a = open(DyeingServiceActivity.class, sheep(false));
        waitUntil(() -> a.tv_price_dyeing_service.getText().toString().equals("¥39.90"));
        ListView rows = a.findViewById(R.id.nslv_ds);
        // The list has four body-part rows; only row 2's colour grid is changed, by picking
        // position 5.
        assertEquals(4, rows.getAdapter().getCount());
        View back = rows.getAdapter().getView(2, null, rows);
        ((GridView) back.findViewById(R.id.nsgv_item_list_ds)).performItemClick(null, 5, 5);

        a.findViewById(R.id.tv_commit_ds).performClick();
        Intent pay = nextIntent(a, PayActivity.class);
        assertEquals("39.90", pay.getStringExtra("money"));
        JsonObject order = last("serviceOrders");
        // The chosen colours are stored joined by underscores, and only the middle part differs
        // after that pick.
        assertEquals("红色_蓝色_红色", s(order, "colorItem"));
        // The order is stored before payment, with serverStatus "0".
        assertEquals("0", s(order, "serverStatus"));

        a.findViewById(R.id.tv_dyeing_service).performClick();
        // The dyeing title link opens ExampleActivity with the dyeing demo title and text.
        ExampleActivity ex = next(a, ExampleActivity.class);
        assertEquals("染色示范", text(ex, com.bm.library.R.id.tv_center));
        assertEquals("染色使用天然植物染料，对羊无害，约两个月后自然褪色。", ex.tv_content_example.getText().toString());
    }

    @Test
    public void showerOrderUploadsTheVoiceNoteFirst() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ShowerServiceActivity a = open(ShowerServiceActivity.class, sheep(false));
        waitUntil(() -> a.tv_price_value_service.getText().toString().equals("¥19.90"));
        // The voice note is a WAV header size of 44 bytes plus 2 × 32000 zero bytes, and the
        // stored voiceTime is expected to be "2".
        java.io.File wav = java.io.File.createTempFile("note", ".wav");
        java.nio.file.Files.write(wav.toPath(), new byte[44 + 2 * 32000]);
        // filePath is set directly in place of recording, so submitting sends this file.
        a.filePath = wav.getPath();
        a.findViewById(R.id.tv_commit_value_service).performClick();
        Intent pay = nextIntent(a, PayActivity.class);
        assertEquals("shower", pay.getStringExtra("type"));
        assertEquals("4", s(last("serviceOrders"), "type"));
        assertEquals("2", s(last("serviceOrders"), "voiceTime"));
        // The upload path prefix shows that the voice file was uploaded before the order was
        // saved.
        assertEquals(true, s(last("serviceOrders"), "leaveWordUrl").startsWith("upload/ymqyvoice/"));
    }

    @Test
    public void orderingLoggedOutOpensLoginAndAcouponOrderWithoutCouponsIsRefused() throws Exception {
        // While logged out, submitting only shows a toast and starts LoginActivity.
        VCRServiceActivity a = open(VCRServiceActivity.class, sheep(false));
        waitUntil(() -> a.tv_price_value_service.getText().length() > 0);
        a.findViewById(R.id.tv_commit_value_service).performClick();
        assertEquals("您还没有登录", toast());
        assertEquals(LoginActivity.class.getName(), started(a));

        logIn(DEMO_PHONE, DEMO_PASSWORD);
        VCRServiceActivity b = open(VCRServiceActivity.class, sheep(true));
        waitUntil(() -> b.tv_price_value_service.getText().length() > 0);
        b.findViewById(R.id.tv_commit_value_service).performClick();
        waitUntil(() -> "您的VCR券不足".equals(toast()));
        // A refused coupon order adds no row to serviceOrders.
        assertEquals(2, server.store().rows("serviceOrders").size());
    }
}

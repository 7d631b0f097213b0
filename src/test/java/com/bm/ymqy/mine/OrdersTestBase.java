package com.bm.ymqy.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import ymqyservice.Store;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the orders tests: orders of the demo user in the store (as the shop's generateOrder writes them), views found by text. */
abstract class OrdersTestBase extends AppTestBase {
    static final String USER = "1001";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An order of the demo user in state status with one line "藏羊排" 2 × 58.00; returns the order row. */
    JsonObject order(String status) {
        Store st = server.store();
        String now = LocalDateTime.now().format(TIME);
        JsonObject o = new JsonObject();
        for (String[] kv : new String[][]{{"userId", USER}, {"orderStatus", status}, {"buyType", status.equals("0") ? "" : "1"},
                {"isPaid", status.equals("0") ? "0" : "1"}, {"isDel", "0"}, {"ctime", now},
                {"payEndTime", String.valueOf(System.currentTimeMillis() + 1800000)}, {"paymentTime", status.equals("0") ? "" : now},
                {"sendTime", "234".contains(status) ? LocalDateTime.now().minusHours(50).format(TIME) : ""},
                {"userName", "张三"}, {"phone", "13800000001"}, {"addressDetailBusi", "青海省西宁市城中区南大街1号"},
                {"totalAmountBase", "116.00"}, {"totalSendFee", "0.00"}, {"totalAmountReal", "116.00"}, {"goodsTotalNum", "2"}}) {
            o.addProperty(kv[0], kv[1]);
        }
        st.insert("shopOrders", "orderId", o);
        o.addProperty("orderNum", "20240601123000" + String.format("%04d", Integer.parseInt(Store.s(o, "orderId"))));
        JsonObject l = new JsonObject();
        for (String[] kv : new String[][]{{"orderId", Store.s(o, "orderId")}, {"userId", USER}, {"goodsId", "1"}, {"skuId", "1"},
                {"goodsName", "藏羊排"}, {"skuItem", "1kg装"}, {"skuImgUrl", "img/goods/1.png"}, {"skuPrice", "58.00"},
                {"buyCount", "2"}, {"totalAmount", "116.00"}, {"goodsSkuType", "0"}, {"goodsEarlyorseckillId", ""},
                {"isEvaluate", "0"}, {"isRefund", "0"}, {"ctime", now}, {"sendTime", ""}}) {
            l.addProperty(kv[0], kv[1]);
        }
        st.insert("shopOrderSkus", "osId", l);
        return o;
    }

    static String id(JsonObject row, String key) {
        return Store.s(row, key);
    }

    JsonObject line(JsonObject order) {
        return server.store().find("shopOrderSkus", "orderId", id(order, "orderId"));
    }

    static <T extends Activity> T start(Class<T> c, Intent it) {
        return Robolectric.buildActivity(c, it.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** Lets frames (layout passes) and posted work run. */
    static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The first shown view under root that is a TextView with this text, or null. */
    static TextView byText(View root, String text) {
        if (root == null) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void click(View root, String text) {
        settle();
        TextView t = byText(root, text);
        if (t == null) throw new AssertionError("no shown view reads " + text);
        tap(t);
    }

    /** Clicks and lets the main looper run (ButterKnife's click debouncing is re-armed by a posted task). */
    static void tap(View v) {
        v.performClick();
        settle();
    }

    /** Clicks the list row that holds the text. */
    static void clickRow(View root, String text) {
        settle();
        tap((View) byText(root, text).getParent());
    }

    /** The content of the popup shown last. */
    static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}

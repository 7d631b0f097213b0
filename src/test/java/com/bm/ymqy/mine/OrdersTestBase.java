package com.bm.ymqy.mine;

import android.os.Looper;
import android.view.View;

import com.bm.ymqy.AppTestBase;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import ymqyservice.Store;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the orders tests: orders of the demo user in the store (as the shop's generateOrder writes them), clicks once settled. */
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

    /** Lets frames (layout passes) and posted work run. */
    static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Clicks the shown text's view (or its list row) once the screen has settled. */
    static void click(View root, String text) {
        settle();
        clickText(root, text);
    }
}

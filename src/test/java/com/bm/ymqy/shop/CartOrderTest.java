/*
 * Exercises the cart and checkout screens against the fake server's store. The main case fills the
 * cart, changes a quantity, selects all, settles into WriteOrderActivity, picks an address and
 * submits an order whose rows are read back from the store. Other cases cover edit mode (move to
 * favourites, then delete) and a buy-now order that the server refuses for lack of an address.
 * Each case checks both the screen text and the store tables carts, shopOrders, shopOrderSkus and
 * collects.
 */
package com.bm.ymqy.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.AddressManagementActivity;
import com.bm.ymqy.mine.activity.PayOrderActivity;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.bm.ymqy.shop.activity.CarActivity;
import com.bm.ymqy.shop.activity.WriteOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartOrderTest extends AppTestBase {

    /**
     * The row view comes from the layout manager, so the row must be laid out; a row scrolled out
     * of view gives null and a NullPointerException.
     */
    private static void clickInRow(Activity a, int row, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_list);
        list.getLayoutManager().findViewByPosition(row).findViewById(id).performClick();
    }

    @Test
    public void cartCountsTotalsAndSettlesIntoAnOrderToPay() throws Exception {
        // With no address stored, the order screen later shows its no-address prompt,
        // has_no_location.
        noAddress();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        cartLine("2", "1");
        cartLine("18", "2");
        CarActivity cart = Robolectric.buildActivity(CarActivity.class).setup().get();
        waitUntil(() -> shows(cart, "藏系羊排") && shows(cart, "羊奶粉"));
        clickInRow(cart, 0, R.id.iv_plus);
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.rv_list);
        // The test waits for both the row label and the store's carts row, because the plus click
        // reaches the server asynchronously and the totals below depend on the new count.
        waitUntil(() -> "2".equals(((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_num)).getText().toString())
                && "2".equals(server.store().find("carts", "cartId", "1").get("goodsCount").getAsString()));
        // Select all is a toggle: the first tap totals every line at 552.00, the second clears the
        // selection to 0.00 and the third selects all again for checkout.
        click(cart, R.id.tv_select_all);
        assertEquals("552.00", ((TextView) cart.findViewById(R.id.tv_money)).getText().toString());
        click(cart, R.id.tv_select_all);
        assertEquals("0.00", ((TextView) cart.findViewById(R.id.tv_money)).getText().toString());
        click(cart, R.id.tv_select_all);
        click(cart, R.id.tv_tobuy);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent write = shadowOf(cart).getNextStartedActivity();
        // Both cart ids travel in one extra, joined with a comma.
        assertEquals("1,2", write.getStringExtra("cartId"));

        WriteOrderActivity order = Robolectric.buildActivity(WriteOrderActivity.class, write).setup().get();
        // The order total of ¥562.00 is the cart's 552.00 plus the 10.00 charge shown on the order
        // page.
        assertTrue(shows(order, "¥562.00") && shows(order, "10.00") && order.findViewById(R.id.has_no_location).isShown());
        click(order, R.id.has_no_location);
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddressManagementActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address screen's result is handed back by hand, with result code 102 and an
        // AddressBeen built from a row that is also inserted into the store, so the server knows
        // the address the order names.
        shadowOf(order).receiveResult(pick.intent, 102, new Intent().putExtra("addressBean", address()));
        assertTrue(shows(order, "青海湖牧场路1号"));
        click(order, R.id.rl_location); // an address already shown can be changed
        // Once an address is shown, rl_location starts the same choice with request code 101.
        // Clearing the started activities stops that intent from being taken for the pay screen
        // below.
        assertEquals(101, shadowOf(order).getNextStartedActivityForResult().requestCode);
        shadowOf(order).clearNextStartedActivities();

        ((EditText) order.findViewById(R.id.et_text)).setText("周末送达");
        click(order, R.id.tv_tobuy);
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject o = rows("shopOrders").get(0);
        // The pay intent's str extra contains the new order number, which ties the pay screen to
        // the row just created.
        assertTrue(pay.getStringExtra("str").contains(o.get("orderNum").getAsString()));
        assertEquals("0", o.get("orderStatus").getAsString());
        assertEquals("562.00", o.get("totalAmountReal").getAsString());
        assertEquals("周末送达", o.get("orderComment").getAsString());
        assertEquals(2, server.store().where("shopOrderSkus", "orderId", o.get("orderId").getAsString()).size());
        // Settling the order removes the ordered lines from carts.
        assertTrue(rows("carts").isEmpty());
    }

    /**
     * Builds the address as a JSON row, stores it under addressId, then converts the same row to
     * AddressBeen with Gson, so the screen and the store hold the same values.
     */
    private AddressBeen address() {
        JsonObject row = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "1001"}, {"addressId", "7"}, {"userName", "张三"}, {"phone", "13800000001"},
                {"addressDetailBusi", "青海湖牧场路1号"}, {"isDefault", "1"}}) {
            row.addProperty(kv[0], kv[1]);
        }
        server.store().insert("addresses", "addressId", row);
        return new com.google.gson.Gson().fromJson(row, AddressBeen.class);
    }

    @Test
    public void editModeMovesToFavouritesAndDeletesTillTheCartIsEmpty() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        cartLine("16", "1");
        CarActivity cart = Robolectric.buildActivity(CarActivity.class).setup().get();
        waitUntil(() -> shows(cart, "牦牛酸奶"));
        click(cart, R.id.tv_right);
        click(cart, R.id.tv_delete);
        // With nothing checked, delete only shows a toast.
        assertEquals("请勾选要删除的商品", ShadowToast.getTextOfLatestToast());
        clickInRow(cart, 0, R.id.iv_check);
        click(cart, R.id.tv_collection);
        // Moving to favourites adds one collects row; the delete that follows empties carts and
        // brings up the go-home button.
        waitUntil(() -> rows("collects").size() == 1);
        click(cart, R.id.tv_delete);
        waitUntil(() -> rows("carts").isEmpty() && cart.findViewById(R.id.bt_gohome).isShown());
    }

    @Test
    public void buyNowWithoutAnAddressIsRefusedByTheServer() throws Exception {
        noAddress();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        com.bm.ymqy.shop.activity.GoodsDetailActivity detail = GoodsDetailTest.open("18");
        waitUntil(() -> shows(detail, "羊奶粉"));
        click(detail, R.id.tv_to_buy);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        WriteOrderActivity order = Robolectric.buildActivity(WriteOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(order, "¥178.00"));
        click(order, R.id.tv_tobuy);
        // The refusal comes from the server, so the test waits for the toast and then checks that
        // no shopOrders row was created.
        waitUntil(() -> "收货地址不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("shopOrders").isEmpty());
    }
}

/*
 * Drives the delivery-address screens against the test server as the demo user, whose seeded data
 * holds one default address for 王牧. The helper openList builds the list screen, and addSecond
 * inserts a second address straight through the server endpoint, skipping the form. Tests click
 * views, then check toasts, list rows and the server's "addresses" rows. Robolectric does not run
 * a started child screen, so where a screen waits for a result the test builds that screen itself
 * or hands back RESULT_OK with receiveResult.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: Mine → 地址管理 (list, add, edit, delete, default) and picking one for an order. */
public class AddressTest extends AppTestBase {

    /**
     * Runs before every test, so each one starts logged in; the logged-out test clears the user
     * again itself.
     */
    @Before
    public void login() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /**
     * The flag extra switches the list into picking mode for an order. The wait ends only once the
     * adapter exists, so rows are never read before the first load has been set up.
     */
    private AddressManagementActivity openList(boolean pick) throws Exception {
        AddressManagementActivity a = open(AddressManagementActivity.class, new Intent().putExtra("title", "地址管理").putExtra("flag", pick));
        waitUntil(() -> a.rlv_am.getAdapter() != null);
        return a;
    }

    /**
     * Saves 李放's address for user 1001 through the save endpoint with no screen involved. The
     * tests treat isDefault "0" as the default (see setDefaultLeavesExactlyOneDefault), so this
     * address is not the default and lists after 王牧 at index 1.
     */
    private void addSecond() {
        Map<String, String> p = new HashMap<>();
        p.put("userId", "1001");
        p.put("userName", "李放");
        p.put("phone", "13900000002");
        p.put("province", "620000");
        p.put("city", "620100");
        p.put("area", "620102");
        p.put("street", "东岗街道");
        p.put("addressDetail", "雁滩路1号");
        p.put("isDefault", "1");
        server.call("appoint/mc/saveAddressInfo", p);
    }

    /**
     * The seeded state is a single address whose default box is ticked.
     */
    @Test
    public void listShowsMyAddressesWithTheDefaultTicked() throws Exception {
        AddressManagementActivity a = openList(false);
        assertEquals(1, a.rlv_am.getAdapter().getItemCount());
        View r = row(a.rlv_am, 0);
        assertEquals("王牧", text(r, R.id.tv_name_item_am));
        assertEquals("13800000001", text(r, R.id.tv_phone_item_am));
        // The address line joins the province, city, district, street and detail names into one
        // string.
        assertEquals("青海省西宁市城西区胜利路街道西关大街18号2单元301", text(r, R.id.tv_address_item_am));
        assertTrue(((CheckBox) r.findViewById(R.id.cb_moren_item_am)).isChecked());
    }

    /**
     * Adds through the form: the list's add button starts AddAddressActivity for a result, and the
     * test opens that same intent itself.
     */
    @Test
    public void addThroughTheRegionWheelsThenTheListShowsIt() throws Exception {
        AddressManagementActivity list = openList(false);
        list.btn_add_am.performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity add = open(AddAddressActivity.class, next);
        assertEquals("添加新地址", text(add, R.id.tv_center));
        add.et_name_add_address.setText("赵青");
        add.et_phone_add_address.setText("13700000003");
        add.et_city_add_address.performClick();
        // The region popup can only submit once areaList is loaded. Submitting with the wheels
        // untouched selects 青海西宁城东, which is saved as area 630102.
        waitUntil(() -> add.areaList != null);
        add.conentView.findViewById(R.id.btnSubmit_pca).performClick();
        assertEquals("青海西宁城东", add.et_city_add_address.getText().toString());
        add.et_stree_add_address.setText("东关大街街道");
        add.et_address_add_address.setText("建国路5号");
        add.findViewById(R.id.btn_save_add_address).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加地址信息成功", toast());
        // Index 1 is the new row, because the seeded address stays at index 0.
        JsonObject saved = rows("addresses").get(1);
        assertEquals("630102", saved.get("area").getAsString());
        assertEquals("1", saved.get("isDefault").getAsString());

        // Hands the list the result its child would send; that reload is what brings the count
        // from 1 to 2.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        waitUntil(() -> list.rlv_am.getAdapter().getItemCount() == 2);
        assertEquals("青海省西宁市城东区东关大街街道建国路5号", text(row(list.rlv_am, 1), R.id.tv_address_item_am));
    }

    /**
     * When opened logged out, the list toasts and starts LoginActivity but stays open. After
     * logging in, the returned result makes it load for the now-known user.
     */
    @Test
    public void openedLoggedOutThenLoggedInTheListShowsTheAddedAddress() throws Exception {
        MyApplication.getInstance().clearUser();
        AddressManagementActivity list = open(AddressManagementActivity.class, new Intent().putExtra("title", "地址管理"));
        assertEquals("您还没有登录", toast());
        assertEquals(LoginActivity.class.getName(), started(list));
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        list.btn_add_am.performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        addSecond();
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        // The adapter check is needed too, because the logged-out open never created one.
        waitUntil(() -> list.rlv_am.getAdapter() != null && list.rlv_am.getAdapter().getItemCount() == 2);
        assertEquals("李放", text(row(list.rlv_am, 1), R.id.tv_name_item_am));
    }

    /**
     * Form checks run in order: the 7-digit phone is refused first, then the missing region. The
     * store keeping its single seeded row shows nothing was sent.
     */
    @Test
    public void formChecksStopBeforeSending() throws Exception {
        AddAddressActivity add = open(AddAddressActivity.class);
        add.et_name_add_address.setText("赵青");
        add.et_phone_add_address.setText("1370000");
        click(add, R.id.btn_save_add_address);
        assertEquals("手机号格式不正确", toast());
        add.et_phone_add_address.setText("13700000003");
        click(add, R.id.btn_save_add_address);
        assertEquals("请选择省市区", toast());
        assertEquals(1, rows("addresses").size());
    }

    /**
     * The flag true and id "1" extras put the form in edit mode; it fills itself from the server,
     * hence the wait for the name.
     */
    @Test
    public void editFillsTheFormAndSavesTheChange() throws Exception {
        AddAddressActivity add = open(AddAddressActivity.class, new Intent().putExtra("flag", true).putExtra("id", "1"));
        waitUntil(() -> add.et_name_add_address.getText().length() > 0);
        assertEquals("青海省西宁市城西区", add.et_city_add_address.getText().toString());
        assertTrue(add.cb_add_address.isChecked());
        add.et_stree_add_address.setText("兴海路街道");
        add.findViewById(R.id.btn_save_add_address).performClick();
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // addressDetailBusi holds the full joined address, here with the new street in place of
        // the old one.
        assertEquals("青海省西宁市城西区兴海路街道西关大街18号2单元301", rows("addresses").get(0).get("addressDetailBusi").getAsString());
    }

    /**
     * Opened in picking mode, deleting goes through a confirm popup. Going back with no address
     * left finishes without any result intent.
     */
    @Test
    public void deleteAfterConfirmingAndBackWithNoAddressLeft() throws Exception {
        AddressManagementActivity a = openList(true);
        row(a.rlv_am, 0).findViewById(R.id.tv_delete_item_am).performClick();
        assertEquals("您确定要删除此地址吗？", a.popup.getTv_content().getText().toString());
        a.popup.getTv_ok().performClick();
        waitUntil(() -> a.rlv_am.getAdapter().getItemCount() == 0);
        assertEquals("删除地址信息成功", toast());
        assertTrue(rows("addresses").isEmpty());
        a.clickLeft();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }

    /**
     * Ticking row 1's box makes 李放 the default; the list then reorders so the default comes first,
     * which the wait checks on row 0.
     */
    @Test
    public void setDefaultLeavesExactlyOneDefault() throws Exception {
        addSecond();
        AddressManagementActivity a = openList(false);
        row(a.rlv_am, 1).findViewById(R.id.cb_moren_item_am).performClick();
        waitUntil(() -> "设置默认地址成功".equals(toast())
                && "李放".equals(text(row(a.rlv_am, 0), R.id.tv_name_item_am)));
        assertEquals("0", server.store().find("addresses", "userName", "李放").get("isDefault").getAsString());
        assertEquals("1", server.store().find("addresses", "userName", "王牧").get("isDefault").getAsString());
    }

    /**
     * In picking mode, tapping a row returns result code 102 with the tapped address as the
     * Parcelable extra addressBean. After a default change, pressing back returns the new default,
     * read from data index 0.
     */
    @Test
    public void pickForAnOrderReturnsTheTappedOrAfterAChangeTheDefault() throws Exception {
        addSecond();
        AddressManagementActivity a = openList(true);
        row(a.rlv_am, 1).findViewById(R.id.rl_item_am).performClick();
        assertEquals(102, shadowOf(a).getResultCode());
        assertEquals("李放", ((AddressBeen) shadowOf(a).getResultIntent().getParcelableExtra("addressBean")).getUserName());

        AddressManagementActivity b = openList(true);
        row(b.rlv_am, 1).findViewById(R.id.cb_moren_item_am).performClick();
        waitUntil(() -> "0".equals(b.data.get(0).getIsDefault()) && "李放".equals(b.data.get(0).getUserName()));
        b.clickLeft();
        assertEquals(102, shadowOf(b).getResultCode());
        assertEquals("李放", ((AddressBeen) shadowOf(b).getResultIntent().getParcelableExtra("addressBean")).getUserName());
    }

    /**
     * The row is removed from the store behind the screen's back, so the set-default request meets
     * a missing address and the server's message is shown as a toast.
     */
    @Test
    public void serverRefusesAnAddressThatIsGone() throws Exception {
        AddressManagementActivity a = openList(false);
        server.store().delete("addresses", rows("addresses").get(0));
        row(a.rlv_am, 0).findViewById(R.id.cb_moren_item_am).performClick();
        waitUntil(() -> "地址不存在".equals(toast()));
    }
}

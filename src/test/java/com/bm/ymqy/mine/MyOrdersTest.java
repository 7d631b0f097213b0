/*
 * Exercises the shop order screens through their views against the in-process server's store. Each
 * test seeds orders with order(status), each holding one line of 2 × 58.00 = 116.00. It then opens
 * the list or the detail, drives buttons and reason popups by their shown text, and asserts on
 * toasts, started intents and the order rows. The tests read and even change the returned row
 * objects directly, relying on the store keeping those same objects, so a server-side update shows
 * up in o and a change to o is what the server next sees. click settles the main looper before
 * looking for text, because rows appear only after layout passes.
 */
package com.bm.ymqy.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.activity.AddressManagementActivity;
import com.bm.ymqy.mine.activity.LogisticsDetailActivity;
import com.bm.ymqy.mine.activity.MyOrderActivity;
import com.bm.ymqy.mine.activity.OrderDetailActivity;
import com.bm.ymqy.shop.activity.WriteOrderActivity;
import com.bm.ymqy.shop.entitys.CheckOrderBean;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop orders: the list by state, its actions, the detail, refunds of paid items, shipment tracks. */
public class MyOrdersTest extends OrdersTestBase {

    /**
     * May return null until the order fragment has inflated its view, so every wait checks for
     * null first.
     */
    private RecyclerView list(MyOrderActivity a) {
        return (RecyclerView) a.findViewById(R.id.rlv_my_order_fg);
    }

    @Test
    public void myOrdersByStateTab() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Orders in states 0, 1 and 2 all show under the first tab; the 待发货 tab must then narrow
        // the list to one row showing 提醒发货 and no 等待付款.
        order("0");
        order("1");
        order("2");
        MyOrderActivity a = open(MyOrderActivity.class);
        waitUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() == 3);
        settle();
        assertTrue(find(list(a), "等待收货") != null);
        click(a.getWindow().getDecorView(), "待发货");
        waitUntil(() -> list(a).getAdapter().getItemCount() == 1 && find(list(a), "等待付款") == null);
        assertTrue(find(list(a), "提醒发货") != null);
    }

    @Test
    public void cancelUnpaidOrderWithReason() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("0");
        MyOrderActivity a = open(MyOrderActivity.class);
        waitUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() == 1);
        // Cancelling takes two popups: a yes/no confirm, then a reason list whose chosen text is
        // stored as cancelCause; the order ends in orderStatus 5 and the row shows 交易关闭.
        click(list(a), "取消订单");
        click(popup().getContentView(), "确定");
        waitUntil(() -> find(popup().getContentView(), "卖家缺货") != null);
        click(popup().getContentView(), "卖家缺货");
        click(popup().getContentView(), "确定");
        waitUntil(() -> "关闭订单成功".equals(toast()));
        assertEquals("5", id(o, "orderStatus"));
        assertEquals("卖家缺货", id(o, "cancelCause"));
        waitUntil(() -> find(list(a), "交易关闭") != null);
    }

    @Test
    public void receiveThenBuyAgainThenDeleteFinished() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject sent = order("2");
        JsonObject done = order("4");
        MyOrderActivity a = open(MyOrderActivity.class);
        waitUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() == 2);
        // Confirming receipt moves the state-2 order to 3; deleting the state-4 order marks it
        // isDel 1, and the list drops from two rows to one.
        click(list(a), "确认收货");
        click(popup().getContentView(), "确定");
        waitUntil(() -> "您已确认收货".equals(toast()));
        assertEquals("3", id(sent, "orderStatus"));

        click(list(a), "删除订单");
        click(popup().getContentView(), "确定");
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals("1", id(done, "isDel"));
        waitUntil(() -> list(a).getAdapter().getItemCount() == 1);

        // 再来一单 hands WriteOrderActivity the order's goods as JSON in the str extra; money is the
        // line total, 2 × 58.00 = 116.00.
        click(list(a), "再来一单");
        Intent it = nextIntent(a, WriteOrderActivity.class);
        CheckOrderBean bean = JsonUtil.getModel(it.getStringExtra("str"), CheckOrderBean.class);
        assertEquals("藏羊排", bean.getGoodsList().get(0).getGoodsName());
        assertEquals(2, bean.getGoodsList().get(0).getGoodsCount());
        assertEquals("116.00", bean.getMoney());
    }

    @Test
    public void unpaidOrderDetailPaysCopiesAndIsRefusedOnceStateMoved() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("0");
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        TextView state = (TextView) a.findViewById(R.id.tv_state_order_detail);
        waitUntil(() -> "等待付款".equals(state.getText().toString()));
        // payEndTime is set 1,800,000 ms (30 minutes) ahead, so a moment later the countdown reads
        // 00 hours 29 minutes and some seconds.
        assertTrue(((TextView) a.findViewById(R.id.tv_time_order_detail)).getText().toString().matches("剩余 00小时 29分 \\d\\d秒"));
        assertEquals("青海省西宁市城中区南大街1号", ((TextView) a.findViewById(R.id.tv_address_order_detail)).getText().toString());
        assertEquals(1, ((ListView) a.findViewById(R.id.nslv_goodsorder_detail)).getAdapter().getCount());

        // Copy puts the order number on the clipboard.
        click(a.getWindow().getDecorView(), "复制");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id(o, "orderNum"), cm.getText().toString());

        // Pay starts PayActivity with the order number as out_trade_no and the real total as
        // money.
        click(a.getWindow().getDecorView(), "立即付款");
        Intent pay = nextIntent(a, PayActivity.class);
        assertEquals("order", pay.getStringExtra("type"));
        assertEquals(id(o, "orderNum"), ((OrderBean) pay.getSerializableExtra("orderbean")).getOut_trade_no());
        assertEquals("116.00", pay.getStringExtra("money"));

        // paid meanwhile: the stand-in refuses to cancel
        o.addProperty("orderStatus", "1");
        // The screen still shows the unpaid actions, so the cancel request is sent; the server
        // rejects it with a toast and the state stays at 1.
        click(a.getWindow().getDecorView(), "取消订单");
        waitUntil(() -> popup() != null && find(popup().getContentView(), "我不想买了") != null);
        click(popup().getContentView(), "确定");
        waitUntil(() -> "该订单当前状态不能取消".equals(toast()));
        assertEquals("1", id(o, "orderStatus"));
    }

    @Test
    public void refundPaidItemWithReason() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("1");
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        // The refund button appears once the paid detail loads. Its reason is saved with
        // refundType 1 and the line gets isRefund 1, after which the button disappears.
        waitUntil(() -> find(a.getWindow().getDecorView(), "申请退款") != null);
        click(a.getWindow().getDecorView(), "申请退款");
        waitUntil(() -> popup() != null && find(popup().getContentView(), "未按约定时间发货") != null);
        click(popup().getContentView(), "未按约定时间发货");
        click(popup().getContentView(), "确定");
        waitUntil(() -> "提交退款申请成功".equals(toast()));
        JsonObject refund = server.store().find("refundOrders", "orderId", id(o, "orderId"));
        assertEquals("1", id(refund, "refundType"));
        assertEquals("未按约定时间发货", id(refund, "refundReason"));
        assertEquals("1", id(line(o), "isRefund"));
        settle();
        waitUntil(() -> find(a.getWindow().getDecorView(), "申请退款") == null);
    }

    /** In o's detail: the button's reason popup, reason ticked, dismissed, opened again and confirmed; returns the reason shown checked. */
    private String tickDismissReopenConfirm(JsonObject o, String button, String reason) throws Exception {
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        waitUntil(() -> find(a.getWindow().getDecorView(), button) != null);
        // Wraps the detail's button tap as the opener, so the overload below can show the popup
        // twice.
        return tickDismissReopenConfirm(() -> {
            click(a.getWindow().getDecorView(), button);
            return true;
        }, reason);
    }

    /** The reason popup that open shows: reason ticked, dismissed, opened again and confirmed; returns the reason shown checked. */
    private String tickDismissReopenConfirm(Callable<Boolean> open, String reason) throws Exception {
        open.call();
        // Ticks a reason in the first popup, cancels it, then reopens; the wait requires a new
        // popup instance, not the dismissed one, with its cause list in place.
        waitUntil(() -> popup() != null && find(popup().getContentView(), reason) != null);
        PopupWindow first = popup();
        click(first.getContentView(), reason);
        click(first.getContentView(), "取消");
        open.call();
        waitUntil(() -> popup() != first && popup().isShowing() && popup().getContentView().findViewById(R.id.rlv_select_cause) != null);
        RecyclerView rv = (RecyclerView) popup().getContentView().findViewById(R.id.rlv_select_cause);
        // Keeps the text of the last checked row; it stays null if none is checked.
        String checked = null;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (((CheckBox) row(rv, i).findViewById(R.id.cb_item_select_cause)).isChecked()) checked = text(row(rv, i), R.id.tv_item_select_cause);
        }
        click(popup().getContentView(), "确定");
        return checked;
    }

    /**
     * The reopened popup no longer shows the ticked reason. The test expects 拍错了/不想要了 for refunds
     * and 我不想买了 for cancels, and the server must store exactly the reason shown checked. This
     * holds for refund, detail cancel and list cancel alike.
     */
    @Test
    public void reasonPopupOpenedAgainSendsTheReasonShownChecked() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject paid = order("1");
        assertEquals("拍错了/不想要了", tickDismissReopenConfirm(paid, "申请退款", "未按约定时间发货"));
        waitUntil(() -> "提交退款申请成功".equals(toast()));
        assertEquals("拍错了/不想要了", id(server.store().find("refundOrders", "orderId", id(paid, "orderId")), "refundReason"));

        JsonObject unpaid = order("0");
        assertEquals("我不想买了", tickDismissReopenConfirm(unpaid, "取消订单", "卖家缺货"));
        waitUntil(() -> "关闭订单成功".equals(toast()));
        assertEquals("我不想买了", id(unpaid, "cancelCause"));

        JsonObject listed = order("0");
        MyOrderActivity list = open(MyOrderActivity.class);
        waitUntil(() -> list(list) != null && find(list(list), "取消订单") != null);
        // From the list, each opening needs the row's cancel button plus the first confirm before
        // the reason popup appears.
        assertEquals("我不想买了", tickDismissReopenConfirm(() -> {
            click(list(list), "取消订单");
            click(popup().getContentView(), "确定");
            return true;
        }, "卖家缺货"));
        waitUntil(() -> "我不想买了".equals(id(listed, "cancelCause"))); // the toast shown is still the detail's own
    }

    @Test
    public void unpaidOrderOpenedLoggedOutCountsDownAfterLoginAndClosesWhenTimeIsUp() throws Exception {
        JsonObject o = order("0");
        MyApplication.getInstance().clearUser();
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        // Opened logged out, the detail asks for a login for a result; delivering RESULT_OK after
        // logging in makes it load the order.
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        o.addProperty("payEndTime", String.valueOf(System.currentTimeMillis() + 2500)); // the countdown starts off a whole second
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, null);
        TextView state = (TextView) a.findViewById(R.id.tv_state_order_detail);
        // Each check advances the main looper 500 ms, so the countdown ticks until the time is up
        // and the state reads 交易关闭.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "交易关闭".equals(state.getText().toString());
        });
    }

    @Test
    public void deleteClosedOrderFromDetail() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // State 5 is a closed order; deleting it from the detail marks isDel 1 and finishes the
        // screen.
        JsonObject o = order("5");
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        waitUntil(() -> "交易关闭".equals(((TextView) a.findViewById(R.id.tv_state_order_detail)).getText().toString()));
        click(a.getWindow().getDecorView(), "删除订单");
        confirm();
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals("1", id(o, "isDel"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void changeUnpaidOrderAddressFromDetail() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("0");
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        waitUntil(() -> "张三".equals(((TextView) d.findViewById(R.id.tv_name_order_detail)).getText().toString()));
        // The address row starts AddressManagementActivity for a result. The test opens that
        // screen with the same intent, picks the single address, and feeds its result code and
        // intent back to the detail.
        click(d.findViewById(R.id.rl_address_order_detail));
        Intent pick = nextIntent(d, AddressManagementActivity.class);
        AddressManagementActivity list = open(AddressManagementActivity.class, pick);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rlv_am);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.rl_item_am));
        assertTrue(list.isFinishing());
        shadowOf(d).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitUntil(() -> "修改收货地址成功".equals(toast()));
        assertEquals("王牧", ((TextView) d.findViewById(R.id.tv_name_order_detail)).getText().toString());
        // The phone is shown masked, with its middle four digits replaced by asterisks; name and
        // address are also written to the order row.
        assertEquals("138****0001", ((TextView) d.findViewById(R.id.tv_phone_order_detail)).getText().toString());
        assertEquals("王牧", id(o, "userName"));
        assertEquals("青海省西宁市城西区胜利路街道西关大街18号2单元301", id(o, "addressDetailBusi"));
    }

    @Test
    public void trackSentOrder() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("2");
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("id", id(o, "orderId")));
        waitUntil(() -> "等待收货".equals(((TextView) d.findViewById(R.id.tv_state_order_detail)).getText().toString()));
        click(d.findViewById(R.id.rl_state_order_detail));
        LogisticsDetailActivity a = next(d, LogisticsDetailActivity.class);
        ListView tracks = (ListView) a.findViewById(R.id.nslv_logistics_detail);
        // Four track entries load, and the express number is SF followed by the order number.
        waitUntil(() -> tracks.getAdapter() != null && tracks.getAdapter().getCount() == 4);
        assertEquals("快递单号：SF" + id(o, "orderNum"), ((TextView) a.findViewById(R.id.tv_expressid_logistics_detail)).getText().toString());
        android.widget.GridView strip = (android.widget.GridView) a.findViewById(R.id.nsgv_logistics_detail);
        assertEquals(4, strip.getAdapter().getCount());
        // Builds the strip's third cell straight from the adapter, because the GridView may not
        // have laid out children; the current step, 派件中, is drawn white.
        TextView current = (TextView) strip.getAdapter().getView(2, null, strip).findViewById(R.id.tv_state_item_list_state_logistics);
        assertEquals("派件中", current.getText().toString());
        assertEquals(a.getResources().getColor(R.color.white), current.getCurrentTextColor());
    }
}

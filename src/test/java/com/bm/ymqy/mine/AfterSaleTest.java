/*
 * Tests the after-sale screens of the mine section. These are reviewing an order line, applying
 * for a return, and following a return from its list and detail to entering a tracking number.
 * They also cover paging the customer-service messages and the fixed after-sale centre screens.
 * Orders come from the base class, and lineExtras builds, from an order and one of its lines, the
 * intent extras those screens read. Most tests check both the toast for missing input and what the
 * server stored afterwards.
 */
package com.bm.ymqy.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.ApplyForRefundActivity;
import com.bm.ymqy.mine.activity.ApplyForRefundDetailActivity;
import com.bm.ymqy.mine.activity.ApplyForRefundListActivity;
import com.bm.ymqy.mine.activity.ApplyRecordDetailActivity;
import com.bm.ymqy.mine.activity.ApplyReturnActivity;
import com.bm.ymqy.mine.activity.CenterActivity;
import com.bm.ymqy.mine.activity.CommentGoodActivity;
import com.bm.ymqy.mine.activity.CommitSuccessActivity;
import com.bm.ymqy.mine.activity.CustomerServiceActivity;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.mine.activity.LeavingMessageActivity;
import com.bm.ymqy.mine.activity.LookOverCommentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Replies.obj;

/** Reviews, returns, after-sale requests, the customer-service centre and the after-sale centre mock-ups. */
public class AfterSaleTest extends OrdersTestBase {

    /**
     * Copies string ids from the order (orderId) and from the line (goodsId, skuId, osId, and
     * totalAmount as price), the extras the review and refund screens take.
     */
    private static Intent lineExtras(JsonObject o, JsonObject l) {
        return new Intent().putExtra("goodsId", id(l, "goodsId")).putExtra("skuId", id(l, "skuId"))
                .putExtra("orderId", id(o, "orderId")).putExtra("osId", id(l, "osId")).putExtra("price", id(l, "totalAmount"));
    }

    @Test
    public void reviewItemFinishesOrderAndNeedsRating() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("3");
        CommentGoodActivity a = open(CommentGoodActivity.class, lineExtras(o, line(o)));
        ((TextView) a.findViewById(R.id.et_comment_good)).setText("肉质鲜嫩，包装完好");
        // The picture is added before the first submit; rating is validated first, so that click
        // only toasts and the later submit carries the picture.
        pickPicture(a, R.id.nsgv_comment_good);
        click(a.findViewById(R.id.btn_commit_comment_good));
        assertEquals("请选择评分", toast());

        ((RatingBar) a.findViewById(R.id.ratingBar_comment_good)).setRating(4);
        click(a.findViewById(R.id.btn_commit_comment_good));
        waitUntil(() -> "提交评论成功".equals(toast()));
        JsonObject c = server.store().find("goodsComments", "osId", id(line(o), "osId"));
        // The stored review keeps the rating as goodsStar and an uploaded image path; reviewing
        // also sets the order status to 4 and closes the screen.
        assertEquals("4", id(c, "goodsStar"));
        assertTrue(id(c, "imgs").startsWith("upload/"));
        assertEquals("4", id(o, "orderStatus"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void lookOverCommentShowsItsReviews() throws Exception {
        LookOverCommentActivity a = open(LookOverCommentActivity.class);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rlv_lookover_comment)).getAdapter().getItemCount());
    }

    @Test
    public void returnGoodsWithReasonTextAndPicture() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("3");
        ApplyForRefundActivity a = open(ApplyForRefundActivity.class, lineExtras(o, line(o)));
        ListView reasons = (ListView) a.findViewById(R.id.lv_afr);
        waitUntil(() -> reasons.getAdapter().getCount() == 4);
        // Position 2 of the four reasons is picked; the label shows it after its prefix, and the
        // same text is stored as the refund reason.
        reasons.performItemClick(null, 2, 2);
        assertEquals("售后原因：与商品描述不符", ((TextView) a.findViewById(R.id.tv_reason_afr)).getText().toString());
        pickPicture(a, R.id.nsgv_afr);
        click(a.findViewById(R.id.btn_commit_afr));
        assertEquals("请填写问题描述", toast());

        ((TextView) a.findViewById(R.id.et_content_afr)).setText("规格与描述不符");
        click(a.findViewById(R.id.btn_commit_afr));
        waitUntil(() -> "提交退货/退款申请 成功".equals(toast()));
        JsonObject r = server.store().find("refundOrders", "osId", id(line(o), "osId"));
        // A goods return is recorded with refundType 2 and refundStatus 1, and its order line is
        // marked isRefund 1.
        assertEquals("2", id(r, "refundType"));
        assertEquals("1", id(r, "refundStatus"));
        assertEquals("与商品描述不符", id(r, "refundReason"));
        assertEquals("1", id(line(o), "isRefund"));
    }

    @Test
    public void afterSaleListDetailAndReturnTrackingNumber() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject o = order("3");
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("userId", USER);
        p.put("orderId", id(o, "orderId"));
        p.put("osId", id(line(o), "osId"));
        p.put("refundReason", "质量问题");
        // The request is filed straight through the server so the list starts with exactly one
        // entry.
        server.call("order/busi/submitReturnGoodsMoney", p);

        ApplyForRefundListActivity list = open(ApplyForRefundListActivity.class);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rlv_list_afr);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        click(rv, "查看详情");
        ApplyForRefundDetailActivity a = next(list, ApplyForRefundDetailActivity.class);
        TextView pay = (TextView) a.findViewById(R.id.tv_zhifufangshi_orderinfo_afr_detail);
        waitUntil(() -> pay.getText().length() > 0);
        assertEquals("支付方式：微信支付", pay.getText().toString());
        assertEquals("审核通过，请寄回商品", ((TextView) a.findViewById(R.id.tv_state_order_detail)).getText().toString());

        click(a.getWindow().getDecorView(), "填写物流单号");
        // Confirming with an empty field only toasts; the number is then typed into the same popup
        // and confirmed again.
        click(popup().getContentView(), "确定");
        assertEquals("请输入物流单号", toast());
        ((TextView) popup().getContentView().findViewById(R.id.et_add_logisticsid)).setText("SF1234567890");
        click(popup().getContentView(), "确定");
        waitUntil(() -> "等待商家收货".equals(((TextView) a.findViewById(R.id.tv_state_order_detail)).getText().toString()));
        // The number is saved on the refund record found by the order's id.
        assertEquals("SF1234567890", id(server.store().find("refundOrders", "orderId", id(o, "orderId")), "refundSendNum"));
    }

    @Test
    public void serviceCentrePagesMessagesAndLeadsToLeavingMessage() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Twelve messages of alternating type fill a first page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("userId", USER);
            w.addProperty("leaveWordId", "lw" + i);
            w.addProperty("type", i % 2 == 0 ? "1" : "2");
            w.addProperty("title", "留言" + i);
            w.addProperty("content", "内容" + i);
            w.addProperty("imgs", "img/leave/" + i + ".png");
            w.addProperty("ctime", String.format("2024-06-%02d 10:00:00", i));
            w.addProperty("reply", i == 12 ? "已为您处理" : "");
            server.store().insert("leaveWords", null, w);
        }
        CenterActivity a = open(CenterActivity.class);
        ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.elv_center);
        waitUntil(() -> elv.getExpandableListAdapter() != null && elv.getExpandableListAdapter().getGroupCount() == 10);
        // Selecting the last loaded group moves the list to its end so the scroll triggers
        // load-more.
        elv.setSelection(9);
        scrollToEnd(elv);
        waitUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 12);
        settle();
        assertTrue(elv.getFirstVisiblePosition() > 0); // page 2 goes below; the list does not jump back to the top
        scrollToEnd(elv);
        waitUntil(() -> "暂无更多数据！".equals(toast()));
        // One second passes so the no-more-data toast and load-more state clear before the
        // refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        elv.setSelection(0);
        // Pulling to refresh from the top reloads page 1, after which load-more again reaches
        // twelve.
        pull(a.findViewById(R.id.refresh_view_center));
        waitUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 10);
        scrollToEnd(elv);
        waitUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 12);

        // Expanding the first group shows its images, and tapping one opens the photo viewer.
        elv.expandGroup(0);
        settle();
        GridView imgs = (GridView) elv.findViewById(R.id.nsgv_item_child_elv);
        imgs.performItemClick(imgs.getChildAt(0), 0, 0);
        assertEquals(DisplayPhotoActivity.class.getName(), started(a));

        click(a.getWindow().getDecorView(), "留言");
        Intent leave = nextIntent(a, LeavingMessageActivity.class);
        // A 13th message is saved there: back on the centre, page 1 shows and load-more reaches page 2.
        server.store().insert("leaveWords", null, obj("userId", USER, "type", "3", "title", "留言13", "content", "内容13", "imgs", "", "ctime", "2024-06-13 10:00:00", "reply", ""));
        // Delivering RESULT_OK for the leave-message request is what makes the centre reload from
        // page 1.
        shadowOf(a).receiveResult(leave, Activity.RESULT_OK, null);
        waitUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 10);
        scrollToEnd(elv);
        waitUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 13);
    }

    @Test
    public void afterSaleCentreMockUpsApplyAndConfirm() throws Exception {
        CustomerServiceActivity c = open(CustomerServiceActivity.class);
        settle();
        RecyclerView orders = (RecyclerView) c.findViewById(R.id.rlv_after_sale_apply);
        // The after-sale centre shows two fixed orders, and applying from one of them starts the
        // return form.
        assertEquals(2, orders.getAdapter().getItemCount());
        click(orders, "申请");
        assertEquals(ApplyReturnActivity.class.getName(), started(c));

        ApplyReturnActivity a = open(ApplyReturnActivity.class);
        click(a.findViewById(R.id.tv_reason_ar));
        // Confirming the options popup fills in the reason shown below.
        click(popup().getContentView().findViewById(R.id.btnSubmit_options));
        assertEquals("质量问题", ((TextView) a.findViewById(R.id.tv_reason_ar)).getText().toString());
        click(a.findViewById(R.id.btn_commit_ar));
        assertEquals(CommitSuccessActivity.class.getName(), started(a));
        CommitSuccessActivity done = open(CommitSuccessActivity.class);
        clickText(done.getWindow().getDecorView(), "完成");
        assertTrue(done.isFinishing());

        ApplyRecordDetailActivity d = open(ApplyRecordDetailActivity.class);
        // The record detail's grid shows five images.
        assertEquals(5, ((GridView) d.findViewById(R.id.nsgv_apply_record_detail)).getAdapter().getCount());
    }
}

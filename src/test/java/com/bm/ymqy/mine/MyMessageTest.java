/*
 * Covers the message centre and its per-kind lists against the store's messages rows: unread
 * badges, marking a kind read, opening the screen a row links to, and deleting by long press. Each
 * list test logs the demo user in and opens the list with a type extra. Rows load asynchronously,
 * so rows waits until the adapter holds the expected count.
 */
package com.bm.ymqy.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.activity.GrowthIndexActivity;
import com.bm.ymqy.mine.activity.MessageDetailActivity;
import com.bm.ymqy.mine.activity.MyMessageActivity;
import com.bm.ymqy.mine.activity.MyMessageListActivity;
import com.bm.ymqy.mine.activity.WebActivity;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyMessageTest extends AppTestBase {

    MyMessageListActivity list(String type) throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        return Robolectric.buildActivity(MyMessageListActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    static RecyclerView rows(MyMessageListActivity a, int count) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rlv_my_message_list);
        // Waits for the exact count, so a list that loads more or fewer rows never satisfies it.
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void centreShowsUnreadCountsAndOpensAKind() throws Exception {
        // Adds 120 unread messages of msgType 9 for user 1001, and the store assigns each a msgId;
        // the shop badge below must cap this count as 99+.
        for (int i = 0; i < 120; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", "1001");
            m.addProperty("msgType", "9");
            m.addProperty("typeId", "" + i);
            m.addProperty("isRead", "0");
            server.store().insert("messages", "msgId", m);
        }
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView system = centre.findViewById(R.id.tv_num_system_my_message);
        // Counts arrive asynchronously, so the badge only becomes visible once they are loaded.
        waitUntil(() -> system.isShown());
        assertEquals("1", system.getText().toString());
        assertEquals("99+", ((TextView) centre.findViewById(R.id.tv_num_shop_my_message)).getText().toString());
        assertEquals("2", ((TextView) centre.findViewById(R.id.tv_num_pasture_my_message)).getText().toString());
        click(centre.findViewById(R.id.rl_pasture_my_message));
        // Tapping the pasture row passes type 3 to the list, the same type that list("3") uses in
        // the tests below.
        assertEquals("3", nextIntent(centre, MyMessageListActivity.class).getStringExtra("type"));
    }

    @Test
    public void pastureMessagesOpenTheirScreensAndAreMarkedRead() throws Exception {
        MyMessageListActivity a = list("3");
        RecyclerView rv = rows(a, 2);
        // Row 0 starts unread, so its tip dot is visible; after marking read it must be GONE.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_tip_my_message_list).getVisibility());
        row(rv, 0).performClick();
        nextIntent(a, NomadicCircleActivity.class);
        row(rv, 1).performClick();
        GrowthIndexActivity growth = next(a, GrowthIndexActivity.class);
        assertEquals("成长指数", ((TextView) growth.findViewById(R.id.tv_center)).getText().toString());

        // The title's right button marks the whole kind read; the wait needs both the toast and
        // the refreshed row, since the row only changes once the reply is applied.
        clickTitleRight(a);
        waitUntil(() -> "设置已读成功".equals(toast()) && row(rv, 0).findViewById(R.id.iv_tip_my_message_list).getVisibility() == View.GONE);
        // String.matches tests the whole value, so 8|10 picks exactly msgType 8 or 10, and every
        // such message must now have isRead 1.
        assertTrue(server.store().where("messages", o -> o.get("msgType").getAsString().matches("8|10")).stream()
                .allMatch(o -> o.get("isRead").getAsString().equals("1")));
    }

    @Test
    public void systemMessageOpensItsPageAndIsDeleted() throws Exception {
        MyMessageListActivity a = list("1");
        RecyclerView rv = rows(a, 1);
        row(rv, 0).performClick();
        Intent web = nextIntent(a, WebActivity.class);
        assertEquals("系统消息", web.getStringExtra("title"));
        assertEquals(server.baseUrl() + "ymqyservice/h5/sysMsg.html?sysMsgId=1", web.getStringExtra("url"));

        // Long press then confirm deletes: the row leaves the adapter, msgId 1 leaves the store
        // and the empty-state view shows.
        row(rv, 0).performLongClick();
        confirm();
        waitUntil(() -> "删除消息成功".equals(toast()) && rv.getAdapter().getItemCount() == 0);
        assertNull(server.store().find("messages", "msgId", "1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_nodata_my_message_list).getVisibility());
    }

    @Test
    public void longPressOnAMessageShowsTheDeletePromptAndOpensNothing() throws Exception {
        MyMessageListActivity a = list("3");
        // A long press must only open the delete prompt; no activity may be started by it.
        longPress(row(rows(a, 2), 0));
        assertEquals("您确定要删除此消息吗？", text(popup().getContentView(), R.id.tv_content_pw_two_button));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void messageDetailOpensWithItsTitle() {
        // Opened with no login and no extras; only the title is checked.
        MessageDetailActivity a = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        assertEquals("消息详情", ((TextView) a.findViewById(R.id.tv_center)).getText().toString());
    }
}

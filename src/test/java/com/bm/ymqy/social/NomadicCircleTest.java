/*
 * Robolectric tests of the nomadic circle feed (NomadicCircleActivity) and the publish screen
 * (AddSocialActivity), run against the test server whose store the tests seed and then inspect
 * through server.store(). Most tests log in as the demo user and open the feed with openFeed,
 * which waits until the first page's rows are in the RecyclerView; inRow then reads a view out of
 * one row. postsByOthers adds posts so that paging can be tested, and loadToTheEnd pages until the
 * end-of-data toast appears. The tests cover paging, refresh, publishing with and without
 * pictures, likes, comments and replies, deleting, sharing and the guide screen's entry point.
 */
package com.bm.ymqy.social;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.GuideActivity;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;
import com.bm.ymqy.social.activitys.AddSocialActivity;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NomadicCircleTest extends AppTestBase {

    /**
     * Set by openFeed, or directly by a test; inRow reads rows from list.
     */
    NomadicCircleActivity feed;
    RecyclerView list;

    /** The feed as the demo user sees it, once its first page has come. */
    void openFeed(int rows) throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        feed = Robolectric.buildActivity(NomadicCircleActivity.class).setup().get();
        list = feed.findViewById(R.id.rlv_nomadic_circle);
        // rows must equal the first page's row count: 2 when only the seed posts exist, 10 once
        // postsByOthers has added 12 (14 posts, 10 on page one).
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    TextView inRow(int row, int id) throws Exception {
        // row is an adapter position in list; the view is looked up inside that row.
        return row(list, row).findViewById(id);
    }

    /** n posts by another user, newer than the seed's. */
    void postsByOthers(int n) {
        for (int i = 0; i < n; i++) {
            JsonObject c = new JsonObject();
            // The same userId for every added post, and not the 1001 that the share link below
            // carries for the demo user.
            c.addProperty("userId", "2101");
            c.addProperty("pubContent", "牧场日记" + i);
            server.store().insert("circles", "circleId", c);
        }
    }

    @Test
    public void feedFromHomeIsPagedWithOwnActionsAndPictures() throws Exception {
        // 9 added posts plus the 2 seed posts make 11, so page one holds 10 and page two holds 1.
        postsByOthers(9);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ib_circle).performClick();
        // The circle button is tapped while logged out; the login happens before the started feed
        // activity is built.
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        feed = next(home, NomadicCircleActivity.class);
        list = feed.findViewById(R.id.rlv_nomadic_circle);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // Rows 9 and 10 are the two seed posts. Row 9 is the demo user's own post and shows a
        // delete button; row 10 does not.
        assertEquals("我认养的小白又长胖了！", inRow(9, R.id.tv_content_item_nc).getText().toString());
        assertEquals(View.VISIBLE, inRow(9, R.id.tv_delete_item_nc).getVisibility());
        assertEquals(View.GONE, inRow(10, R.id.tv_delete_item_nc).getVisibility());
        assertEquals("1", inRow(10, R.id.cb_dianzan_item_nc).getText().toString());
        assertTrue(shows(feed, "青海牧友：真漂亮"));
        assertTrue(shows(feed, "草原阿妈回复青海牧友：欢迎来牧场玩"));

        GridView pics = row(list, 10).findViewById(R.id.nsgv_item_nc);
        // Clicking the second picture (index 1) has to pass both that index and the full list of
        // picture addresses.
        pics.getAdapter().getView(1, null, pics).performClick();
        Intent photo = nextIntent(feed, DisplayPhotoActivity.class);
        assertEquals(1, photo.getIntExtra("position", -1));
        assertTrue(photo.getStringArrayExtra("urls")[1].endsWith("ymqyservice/img/circle/1-2.png"));

        // All 11 posts are already shown, so a further scroll only raises the no-more-data toast.
        scrollToEnd(list);
        waitUntil(() -> "暂无更多数据！".equals(toast()));
    }

    @Test
    public void textOnlyPostIsPublishedAndShown() throws Exception {
        openFeed(2);
        clickTitleRight(feed);
        Intent it = nextIntent(feed, AddSocialActivity.class);
        AddSocialActivity add = Robolectric.buildActivity(AddSocialActivity.class, it).setup().get();
        // Publishing with empty content only toasts; the activity stays open.
        clickTitleRight(add);
        assertEquals("请填写认养的乐趣", toast());

        ((EditText) add.findViewById(R.id.et_content_add_social)).setText("小羊会跑了");
        clickTitleRight(add);
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("发布圈子成功", toast());
        // Robolectric does not route the result back on its own, so the test delivers RESULT_OK
        // for the same intent. The feed then reloads and shows 3 rows, with the new post first.
        shadowOf(feed).receiveResult(it, Activity.RESULT_OK, null);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("小羊会跑了", inRow(0, R.id.tv_content_item_nc).getText().toString());
    }

    /** Loads the feed's next pages until it says there are no more (load-more then switches off). */
    void loadToTheEnd(int rows) throws Exception {
        // loadToTheEnd runs twice in one test; without the reset, the earlier "暂无更多数据！" toast
        // would satisfy the wait at once.
        ShadowToast.reset();
        // The first scroll loads page two up to rows; the second finds nothing more.
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        scrollToEnd(list);
        waitUntil(() -> "暂无更多数据！".equals(toast()));
        // Advances the main looper by one second of fake time, so that delayed work posted by the
        // end of paging has run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void refreshAndPublishingFromPageTwoShowPageOneWithLoadMoreOnAgain() throws Exception {
        postsByOthers(12);
        openFeed(10);
        // 12 added plus 2 seed posts: 10 rows on page one and 4 on page two, so 14 in all.
        loadToTheEnd(14);
        list.scrollToPosition(0);
        // The pull starts from the top of the list, and the list has to drop back to page one's 10
        // rows.
        pull(feed.findViewById(R.id.refresh_view_nc));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Reaching 14 again shows that load-more was switched back on by the refresh.
        loadToTheEnd(14);

        clickTitleRight(feed);
        Intent it = nextIntent(feed, AddSocialActivity.class);
        AddSocialActivity add = Robolectric.buildActivity(AddSocialActivity.class, it).setup().get();
        ((EditText) add.findViewById(R.id.et_content_add_social)).setText("第二页发的");
        clickTitleRight(add);
        waitUntil(add::isFinishing);
        shadowOf(feed).receiveResult(it, Activity.RESULT_OK, null);
        // Waits for any change, then requires exactly 10 rows: publishing from page two reloads
        // page one rather than appending.
        waitUntil(() -> list.getAdapter().getItemCount() != 14);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("第二页发的", inRow(0, R.id.tv_content_item_nc).getText().toString());
        scrollToEnd(list);
        // 15 rows means 14 old posts plus the new one, and load-more works again.
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void postWithPictureIsUploadedThenPublished() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        AddSocialActivity add = Robolectric.buildActivity(AddSocialActivity.class).setup().get();
        // A picture is chosen but no text is typed, and publishing still goes through, unlike the
        // text-only case.
        pickPicture(add, R.id.nsgv_add_social);
        clickTitleRight(add);
        waitUntil(add::isFinishing);
        JsonObject post = server.store().find("circles", "circleId", "3");
        assertEquals("", post.get("pubContent").getAsString());
        // The stored image path must be an upload path with a numeric folder and a .jpg name.
        assertTrue(post.get("pubImg").getAsString().matches("upload/ymqyuser/\\d+/\\w+\\.jpg"));
    }

    @Test
    public void likeThenUnlikeMovesTheCountBothWays() throws Exception {
        openFeed(2);
        // Row 1 starts liked, with a count of 1, so the first click unlikes it and the second
        // likes it again.
        inRow(1, R.id.cb_dianzan_item_nc).performClick();
        waitUntil(() -> "取消点赞成功！".equals(toast()));
        assertEquals("0", inRow(1, R.id.cb_dianzan_item_nc).getText().toString());
        inRow(1, R.id.cb_dianzan_item_nc).performClick();
        waitUntil(() -> "点赞成功！".equals(toast()));
        assertEquals("1", inRow(1, R.id.cb_dianzan_item_nc).getText().toString());
        // Exactly one like record remains for circle 1, so the unlike removed the first record
        // instead of both being kept.
        assertEquals(1, server.store().where("circleClicks", "circleId", "1").size());
    }

    @Test
    public void commentAndReplyShowUnderThePost() throws Exception {
        openFeed(2);
        inRow(0, R.id.tv_comment_item_nc).performClick();
        // The comment button opens the input panel fl_nc, which the sends below use.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.fl_nc).getVisibility());
        click(feed.findViewById(R.id.tv_nc));
        assertEquals("请填写评论内容", toast());
        ((EditText) feed.findViewById(R.id.et_nc)).setText("胖得好");
        click(feed.findViewById(R.id.tv_nc));
        waitUntil(() -> shows(feed, "青海牧友：胖得好"));
        // The comment count on row 0 goes from 0 to 1.
        assertEquals("1", inRow(0, R.id.tv_comment_item_nc).getText().toString());

        ListView comments = row(list, 1).findViewById(R.id.nslv_item_nc);
        // Clicking the second comment under row 1 sets up a reply to that comment's author, as the
        // expected reply line below shows.
        comments.performItemClick(comments.getAdapter().getView(1, null, comments), 1, 1);
        ((EditText) feed.findViewById(R.id.et_nc)).setText("一定去");
        click(feed.findViewById(R.id.tv_nc));
        waitUntil(() -> shows(feed, "青海牧友回复草原阿妈：一定去"));
        assertEquals("评论成功！", toast());
    }

    @Test
    public void ownPostAndCommentAreDeleted() throws Exception {
        openFeed(2);
        ListView comments = row(list, 1).findViewById(R.id.nslv_item_nc);
        View first = comments.getAdapter().getView(0, null, comments);
        ((AdapterView.OnItemLongClickListener) comments.getOnItemLongClickListener()).onItemLongClick(comments, first, 0, 0);
        confirm();
        waitUntil(() -> "删除评论成功".equals(toast()));
        // Deleting a comment must also remove it from the server's store.
        assertNull(server.store().find("circleComments", "circleCommentId", "1"));

        inRow(0, R.id.tv_delete_item_nc).performClick();
        confirm();
        // Deleting post 2 in row 0 leaves the other seed post as the only row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除圈子成功", toast());
        assertNull(server.store().find("circles", "circleId", "2"));
    }

    @Test
    public void ownPostIsSharedWithItsPageLink() throws Exception {
        openFeed(2);
        row(list, 0).findViewById(R.id.iv_share_item_nc).performClick();
        waitUntil(() -> popup() != null);
        View wx = popup().getContentView().findViewById(R.id.dialog_share_information_share_we_chat);
        wx.performClick();
        // With no WeChat package installed, sharing stops with a toast.
        assertEquals("分享失败未安装微信", toast());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Registers the WeChat package with the shadow PackageManager, so the second click finds
        // it installed.
        shadowOf(feed.getPackageManager()).installPackage(weixin);
        wx.performClick();
        Intent sent = shadowOf(feed).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is the title followed by the share page address, which carries the post
        // id (2) and the demo user's id (1001).
        assertEquals("游牧圈分享 " + server.baseUrl() + "ymqyservice/h5/circleShare.html?circleId=2&userId=1001",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void guideCircleTabOpensThePublishScreen() throws Exception {
        // No login happens here, unlike the other tests.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        click(guide.findViewById(R.id.ll_circle));
        click(guide.findViewById(R.id.iv_add_nc));
        // The assertion is left to nextIntent, which looks for an AddSocialActivity start from the
        // guide screen.
        nextIntent(guide, AddSocialActivity.class);
    }
}

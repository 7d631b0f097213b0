/*
 * Tests the find screen's two tabs (camera and video list), the video detail page, and the same
 * tabs paged inside the guide. The static helpers find a tab's fragment by its class-name tag only
 * while it is visible, and wait for a fragment's list to reach an expected size. This lets the
 * tests switch tabs and then read the list now shown. Videos load a page at a time, and scrolling
 * to the end fetches the next page.
 */
package com.bm.ymqy.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.GuideActivity;
import com.bm.ymqy.R;
import com.bm.ymqy.find.activity.FindActivty;
import com.bm.ymqy.find.activity.RenYangDetailActivity;
import com.bm.ymqy.find.entitys.VideoListBean;
import com.bm.ymqy.find.fragment.MonitoringFragment;
import com.bm.ymqy.find.fragment.RenYangVideoFragment;
import com.bm.ymqy.home.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FindTest extends AppTestBase {

    /**
     * Fragments are tagged with their class name; one that exists but is hidden counts as not
     * shown, which is how a tab switch is detected.
     */
    static Fragment shown(FindActivty a, Class<? extends Fragment> type) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f != null && f.isVisible() ? f : null;
    }

    /**
     * Returns the fragment's rv_list once it holds exactly count items; a different count keeps
     * the wait going rather than failing at once.
     */
    static RecyclerView videos(Fragment f, int count) throws Exception {
        RecyclerView rv = f.getView().findViewById(R.id.rv_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void findFromHomeSwitchesCameraAndVideoTabs() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ib_find).performClick();
        FindActivty find = next(home, FindActivty.class);
        Fragment camera = shown(find, MonitoringFragment.class);
        waitUntil(() -> ReflectionHelpers.getField(camera, "mEZPlayer") != null); // the camera logged in and got its player
        assertEquals(1, (int) ReflectionHelpers.getField(camera, "mChannelNo")); // its one analog channel, not the IP start 33
        find.findViewById(R.id.rb_msg_system).performClick();
        // Idling lets the transaction started by the tab click commit before visibility is
        // checked.
        shadowIdle();
        assertTrue(shown(find, MonitoringFragment.class) == null);
        // The video tab lists three items before any are added.
        videos(shown(find, RenYangVideoFragment.class), 3);
        assertTrue(shows(find, "剪羊毛"));
        assertTrue(shows(find, "发布时间: 2024-06-10"));
    }

    @Test
    public void videosArePagedAndOpenTheirPlayer() throws Exception {
        // Ten more videos join the three already stored, so the first page holds ten and the
        // second brings the total to thirteen.
        for (int i = 0; i < 10; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("title", "放牧" + i);
            v.addProperty("videoUrl", "video/sheep.mp4");
            server.store().insert("appointVideos", "videoId", v);
        }
        FindActivty find = Robolectric.buildActivity(FindActivty.class).setup().get();
        find.findViewById(R.id.rb_msg_system).performClick();
        shadowIdle();
        Fragment f = shown(find, RenYangVideoFragment.class);
        RecyclerView rv = videos(f, 10);
        scrollToEnd(rv);
        videos(f, 13);
        // Row 12, the last of thirteen, opens the detail whose item extra carries the title
        // checked below.
        row(rv, 12).performClick();
        Intent it = nextIntent(find, RenYangDetailActivity.class);
        assertEquals("小羊出栏", ((VideoListBean.DataListBean) it.getExtras().getParcelable("item")).getTitle());
    }

    @Test
    public void detailPlaysTheServedVideo() throws Exception {
        // The item is built by hand and passed as a Parcelable under the key item, the same key
        // the list uses when it opens the detail.
        VideoListBean.DataListBean item = new VideoListBean.DataListBean();
        item.setTitle("湖边吃草");
        item.setCtimeVal("2024-06-01");
        item.setVideoContent("羊群吃得正欢。");
        // The URL is built on the server's base address, and the test checks that the player
        // receives it unchanged.
        item.setVideoUrl(server.baseUrl() + "ymqyservice/video/sheep.mp4");
        Bundle b = new Bundle();
        b.putParcelable("item", item);
        RenYangDetailActivity a = Robolectric.buildActivity(RenYangDetailActivity.class, new Intent().putExtras(b)).setup().get();
        assertEquals("湖边吃草", ((TextView) a.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(shows(a, "2024-06-01") && shows(a, "羊群吃得正欢。"));
        JCVideoPlayerStandard video = a.findViewById(R.id.video);
        assertEquals(item.getVideoUrl(), video.url);
    }

    @Test
    public void guideFindTabPagesBetweenCameraAndVideos() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_pager);
        // The pager starts on the camera page; tapping the indicator's video title moves it to
        // page 1, whose list then shows a stored video.
        assertEquals(0, pager.getCurrentItem());
        find(guide.findViewById(R.id.magic_indicator), "认养视频").performClick();
        shadowIdle();
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> shows(guide, "剪羊毛"));
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

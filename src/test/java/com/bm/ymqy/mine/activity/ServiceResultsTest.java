/*
 * Opens the screens that list a sheep's value-added orders and its finished photos and videos,
 * using the extras the adopted-sheep arc menu passes, then follows the first row into its detail.
 * Each list fills asynchronously, so every test waits for the expected item count before it
 * touches a row.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bm.ymqy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A sheep's value-added orders and their detail, its finished photos and videos. */
public class ServiceResultsTest extends ServicesTesting {

    /** The extras MyAdoptSheepActivity's arc menu gives (sheep 1 of the demo user). */
    static Intent menu(String type) {
        // type stays null for orders and photos and is "2" for videos; id and name belong to the
        // demo user's sheep 1.
        return new Intent().putExtra("id", "1").putExtra("name", "小白").putExtra("type", type);
    }

    @Test
    public void incrementOrdersListTheSheepsOrdersAndOpenTheDetail() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        IncrementOrderActivity a = open(IncrementOrderActivity.class, menu(null));
        RecyclerView all = a.findViewById(R.id.rlv_increment_order);
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        // Row 0's detail button opens the order with id "2".
        row(all, 0).findViewById(R.id.tv_detail_item_io).performClick();
        IncrementOrderDetailActivity d = next(a, IncrementOrderDetailActivity.class);
        assertEquals("2", d.getIntent().getStringExtra("id"));
        waitUntil(() -> d.tv_ordernum_iod.getText().toString().contains("ZZ202405020002"));
        // The label's prefix, with any spaces inside it, is stripped so that only the product name
        // is compared.
        assertEquals("VCR服务", d.tv_good_name_iod.getText().toString().replaceAll("^商\\s*品：", ""));
    }

    @Test
    public void finishedPhotosOpenTheirPictures() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LookOverPhotoActivity a = open(LookOverPhotoActivity.class, menu(null));
        RecyclerView list = a.findViewById(R.id.rlv_lookover_photo);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        PhotoDetailActivity d = next(a, PhotoDetailActivity.class);
        assertEquals("1", d.getIntent().getStringExtra("ServerOrderId"));
        // The detail for service order 1 lists four pictures and uses the sheep's name as its
        // title.
        waitUntil(() -> d.rvList.getAdapter().getItemCount() == 4);
        assertEquals("小白", text(d, com.bm.library.R.id.tv_center));
    }

    @Test
    public void finishedVideosOpenTheVideo() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LookOverVideoActivity a = open(LookOverVideoActivity.class, menu("2"));
        RecyclerView list = a.findViewById(R.id.rlv_lookover);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // With type "2" the title is the sheep name followed by VCR.
        assertEquals("小白VCR", text(a, com.bm.library.R.id.tv_center));
        row(list, 0).performClick();
        VideoDetailActivity d = next(a, VideoDetailActivity.class);
        // The duration label shows minutes and seconds separated by a colon.
        waitUntil(() -> d.tv_video_time_video_detail.getText().toString().equals("视频时长：01:02"));
    }
}

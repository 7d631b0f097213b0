package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.ymqy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Issue 11 jobs 5, 6 and 7: a sheep's value-added orders and their detail, its finished photos and videos. */
public class ServiceResultsTest extends ServicesTesting {

    /** The Bundle MyAdoptSheepActivity's arc menu gives (sheep 1 of the demo user). */
    static Bundle menu(String type) {
        Bundle b = new Bundle();
        b.putString("id", "1");
        b.putString("name", "小白");
        if (type != null) b.putString("type", type);
        return b;
    }

    /** Lays the list out so its rows exist, then gives row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(i);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void incrementOrdersListTheSheepsOrdersAndOpenTheDetail() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        IncrementOrderActivity a = start(IncrementOrderActivity.class, menu(null));
        RecyclerView all = a.findViewById(R.id.rlv_increment_order);
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        row(all, 0).findViewById(R.id.tv_detail_item_io).performClick();
        Intent it = started(a);
        assertEquals("2", it.getStringExtra("id"));
        IncrementOrderDetailActivity d = start(IncrementOrderDetailActivity.class, it.getExtras());
        waitUntil(() -> d.tv_ordernum_iod.getText().toString().contains("ZZ202405020002"));
        assertEquals("VCR服务", d.tv_good_name_iod.getText().toString().replaceAll("^商\\s*品：", ""));
    }

    @Test
    public void finishedPhotosOpenTheirPictures() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LookOverPhotoActivity a = start(LookOverPhotoActivity.class, menu(null));
        RecyclerView list = a.findViewById(R.id.rlv_lookover_photo);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent it = started(a);
        assertEquals("1", it.getStringExtra("ServerOrderId"));
        PhotoDetailActivity d = start(PhotoDetailActivity.class, it.getExtras());
        waitUntil(() -> d.rvList.getAdapter().getItemCount() == 4);
        assertEquals("小白", text(d, com.bm.library.R.id.tv_center));
    }

    @Test
    public void finishedVideosOpenTheVideo() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LookOverVideoActivity a = start(LookOverVideoActivity.class, menu("2"));
        RecyclerView list = a.findViewById(R.id.rlv_lookover);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("小白VCR", text(a, com.bm.library.R.id.tv_center));
        row(list, 0).performClick();
        VideoDetailActivity d = start(VideoDetailActivity.class, started(a).getExtras());
        waitUntil(() -> d.tv_video_time_video_detail.getText().toString().equals("视频时长：01:02"));
    }
}

/*
 * Reaches WebActivity as a user does, through the adopt dialog on the home screen. It then builds
 * the activity from the captured intent and checks the title bar and the URL its WebView was told
 * to load.
 */
package com.bm.ymqy.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, reached from Home's adopt dialog (认养详情). */
public class WebActivityTest extends AppTestBase {

    @Test
    public void showsItsTitleAndLoadsItsUrl() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_renyang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The help icon belongs to the dialog's own window, so it is looked up from the dialog's
        // decor view and not from the activity.
        dialog.getWindow().getDecorView().findViewById(R.id.iv_wenhao).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("认养详情", ((TextView) web.findViewById(R.id.tv_center)).getText().toString());
        WebView view = web.findViewById(R.id.wv_web);
        // getLastLoadedUrl reports the URL handed to the WebView, so no page is fetched; this
        // checks only the address WebActivity built on the fake server's base.
        assertEquals(server.baseUrl() + "ymqyservice/h5/animalClassify.html?animalClassifyId=1",
                shadowOf(view).getLastLoadedUrl());
    }
}

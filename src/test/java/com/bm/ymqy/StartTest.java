/*
 * Checks the splash timing: Home starts close to 2 s after launch and not before, and a splash
 * destroyed earlier never starts it.
 */
package com.bm.ymqy;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bm.ymqy.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void splashThenHomeTwoSecondsLater() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_splash_logo).getVisibility());

        // 1900 ms and then 200 more bracket the 2 s point: nothing may start by 1900, and by 2100
        // Home must have started and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // getNextStartedActivity removes what it returns, so the later check sees only intents
        // started since this one.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The intent is only recorded, so Home is built from it by hand.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.ib_shop).isShown());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // Runs the whole lifecycle to destroyed before any looper time passes, so the pending
        // start must be dropped when the splash goes away.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bm.ymqy.AppTestBase;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the service, card and collection tests: start a screen with its caller's extras, read toasts and the store. */
public abstract class ServicesTesting extends AppTestBase {

    /** Clicks a view after letting the main looper run (ButterKnife takes one click per turn of the looper). */
    static void click(android.view.View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** The Bundle MyAdoptSheepActivity / NotUsedCardFragment give a service screen (sheep 1 of the demo user). */
    static Bundle sheep(boolean coupon) {
        Bundle b = new Bundle();
        b.putString("sheepId", "1");
        b.putString("sheepName", "小白");
        b.putBoolean("flag", coupon);
        return b;
    }

    static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        if (extras != null) it.putExtras(extras);
        return Robolectric.buildActivity(cls, it).setup().get();
    }

    /** Waits until the activity has started another one and gives that Intent. */
    static Intent started(Activity a) throws Exception {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    JsonObject last(String table) {
        List<JsonObject> rows = server.store().rows(table);
        return rows.get(rows.size() - 1);
    }

    long count(String table, String key, String value) {
        return server.store().where(table, key, value).size();
    }
}

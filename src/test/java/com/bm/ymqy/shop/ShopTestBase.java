package com.bm.ymqy.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.ymqy.AppTestBase;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shop tests: finding shown texts, following started screens, the demo user's store rows. */
public abstract class ShopTestBase extends AppTestBase {

    /** The first view under root showing exactly this text (null if none). */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** True once the screen shows the text (lets a frame pass first, so lists lay out their rows). */
    static boolean shows(Activity a, String s) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return text(root(a), s) != null;
    }

    /** Clicks the view (after letting the looper run: ButterKnife drops a click in the same frame as the last one). */
    static void click(Activity a, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Clicks the shown text's view, or its nearest clickable parent (a list row). */
    static void clickText(Activity a, String s) {
        clickText(root(a), s);
    }

    static void clickText(View root, String s) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = text(root, s);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The next screen the activity started, started itself. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + i);
        }
        T a = Robolectric.buildActivity(type, i).setup().get();
        // Let the first frame lay the screen out, as a device does before any reply arrives (replies take ~0.3 s here).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return a;
    }

    /** A private field of a screen (popups and counters the code keeps to itself). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** The picture URL Glide was asked to load into the view. */
    static String glideUrl(android.widget.ImageView v) throws Exception {
        Object request = v.getTag();
        java.lang.reflect.Field f = request.getClass().getDeclaredField("model");
        f.setAccessible(true);
        return String.valueOf(f.get(request));
    }

    List<JsonObject> rows(String table) {
        return server.store().where(table, "userId", "1001");
    }
}

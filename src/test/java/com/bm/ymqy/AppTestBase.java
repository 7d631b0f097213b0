package com.bm.ymqy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.library.data.RxBus;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.config.Urls;
import com.bm.ymqy.mine.entitys.UserBean;
import com.google.gson.JsonObject;
import com.videogo.openapi.EZOpenSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import ymqyservice.YmqyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in on a free loopback port, points the app at
 * it through Urls' setting, and lets the main looper run until the app has handled a reply; helpers
 * that open screens, click, read texts, toasts and popups, and follow to the screen started next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seed's demo user (stubs/server/data/seed.json). */
    protected static final String DEMO_PHONE = "13800000001";
    protected static final String DEMO_PASSWORD = "abc123456";

    protected YmqyServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife drops clicks until the main looper runs again; a test that ends right after a
        // click would leave every later test's clicks dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A fresh bus: screens of earlier tests (never destroyed) must not answer this test's events.
        ReflectionHelpers.setStaticField(RxBus.class, "defaultInstance", null);
        // A fresh camera SDK: no test starts signed in to the camera account.
        ReflectionHelpers.setStaticField(EZOpenSDK.class, "instance", null);
        server = YmqyServer.start(0);
        System.setProperty(Urls.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(Urls.SERVER_PROPERTY);
        server.stop();
    }

    /** Logs a user in at the stand-in and stores it as LoginPresenter does, for jobs behind the login gate. */
    protected UserBean logIn(String phone, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", phone);
        params.put("userPassword", password);
        String data = new org.json.JSONObject(server.call("login/user/login", params)).getString("data");
        UserBean user = JsonUtil.getModel(data, UserBean.class);
        user.setPwd(password);
        MyApplication.getInstance().saveUserBean(user);
        return user;
    }

    /** Runs the main looper until the condition holds; replies arrive on Rx's IO threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** The screen cls opened with the intent (the extras its caller gives). */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** The class of the screen `from` started next, waiting for it (some start once a reply came). */
    protected static String started(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The intent of the screen `from` started next, waiting for it, checked to be a cls. */
    protected static Intent nextIntent(Activity from, Class<? extends Activity> cls) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(cls.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return shadowOf(from).getNextStartedActivity();
    }

    /** That screen opened with its intent; its first frame lays it out, as a device does before any reply. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        T a = open(cls, nextIntent(from, cls));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return a;
    }

    /** Clicks as a person does: ButterKnife drops a click until the main looper has run the last one's post. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks the shown text's view, or its nearest clickable parent (a list row). */
    protected static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    protected static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view the title bar holds on its right ("+", "发布", "全部已读", "留言", the cart). */
    protected static void clickTitleRight(Activity a) {
        ((ViewGroup) a.findViewById(R.id.ll_title_right)).getChildAt(0).performClick();
    }

    /** The first shown TextView under root (null: none) reading exactly text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** True once the screen shows the text (a frame passes first, so lists lay out their rows). */
    protected static boolean shows(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return find(a.getWindow().getDecorView(), text) != null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The popup shown last (null if none). */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Confirms the two-button popup (PopupWindowTwoButton) once it shows. */
    protected static void confirm() throws Exception {
        waitUntil(() -> popup() != null);
        popup().getContentView().findViewById(R.id.tv_ok_pw_two_button).performClick();
    }

    /** The alias the push stand-in keeps bound for the app (null: none). */
    protected static String pushAlias() {
        return ReflectionHelpers.getField(MyApplication.getInstance().mPushAgent, "currentAlias");
    }

    /** Pulls the page (a SmartRefreshLayout) down past the refresh distance and lets go, as a finger does. */
    protected static void pull(View refresh) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the last scroll laid out
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 60) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // On a device the spinner's view hears in a drawn frame that its animation ended, and the
        // pull then refreshes the page; no frame is drawn here.
        for (int i = 0; i < ((ViewGroup) refresh).getChildCount(); i++) {
            View swipe = ((ViewGroup) refresh).getChildAt(i);
            if (swipe instanceof SwipeRefreshLayout) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        }
    }

    /** Scrolls the list to its end, as a finger does (its SmartRefreshLayout then loads the next page). */
    protected static void scrollToEnd(View list) {
        list.requestLayout(); // back to its own size, if row() laid it out taller
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (list instanceof RecyclerView) ((RecyclerView) list).scrollBy(0, 100000);
        else ((AbsListView) list).scrollListBy(100000);
        // A device's next drawn frame tells the scroll to the window's scroll listeners; here no frame is drawn.
        ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    protected static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of the list once the list has it, laid out. */
    protected static View row(RecyclerView rv, int i) throws Exception {
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picks one picture (a small PNG it writes): taps the view (a grid: its last, "+" cell), "album" in the sheet, and the album answers. */
    protected static void pickPicture(Activity a, int id) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        View v = a.findViewById(id);
        if (v instanceof GridView) ((GridView) v).performItemClick(null, ((GridView) v).getCount() - 1, 0);
        else click(v);
        popup().getContentView().findViewById(R.id.tv_popup_pic_album).performClick();
        Intent album = nextIntent(a, MultiImageSelectorActivity.class);
        File pic = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(pic.getAbsolutePath());
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));
    }

    /** The demo user's rows of a table in the stand-in's store. */
    protected List<JsonObject> rows(String table) {
        return server.store().where(table, "userId", "1001");
    }

    /** A line of count of the SKU in the demo user's cart. */
    protected void cartLine(String skuId, String count) {
        JsonObject row = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "1001"}, {"skuId", skuId}, {"goodsCount", count}, {"skuType", "0"}, {"goodsEarlyorseckillId", ""}}) {
            row.addProperty(kv[0], kv[1]);
        }
        server.store().insert("carts", "cartId", row);
    }

    /** The demo user without the address the seed gives him. */
    protected void noAddress() {
        for (JsonObject address : rows("addresses")) server.store().delete("addresses", address);
    }
}

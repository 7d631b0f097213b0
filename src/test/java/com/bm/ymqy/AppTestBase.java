package com.bm.ymqy;

import android.os.Looper;

import com.bm.library.data.RxBus;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.config.Urls;
import com.bm.ymqy.mine.entitys.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import ymqyservice.YmqyServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in on a free loopback port, points the app at
 * it through Urls' setting, and lets the main looper run until the app has handled a reply.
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
}

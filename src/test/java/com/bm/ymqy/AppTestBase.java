package com.bm.ymqy;

import android.os.Looper;

import com.bm.ymqy.common.config.Urls;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    protected YmqyServer server;

    @Before
    public void startServer() throws Exception {
        server = YmqyServer.start(0);
        System.setProperty(Urls.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(Urls.SERVER_PROPERTY);
        server.stop();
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

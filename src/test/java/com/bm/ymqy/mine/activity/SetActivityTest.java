/*
 * Drives the settings screen in two separate cases. As a guest, it seeds the cache, clears it,
 * checks the update toast and follows the about link into WebActivity. Logged in, it confirms log
 * out and checks each effect log out leaves. The exit label shows the login state, 登录 for a guest
 * and 退出登录 after logIn, so each case checks it before acting.
 */
package com.bm.ymqy.mine.activity;

import com.bm.library.data.RxBus;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** Settings: cache, version, agreements, log out. */
public class SetActivityTest extends AccountTestBase {

    @Test
    public void clearsTheCacheShowsTheVersionAndOpensTheAgreement() throws Exception {
        // An 8192-byte file in the app cache directory makes the shown cache size nonzero, so a
        // later "0K" can only come from the clear action.
        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin").toPath(), new byte[8192]);
        SetActivity set = open(SetActivity.class);
        assertEquals("登录", text(set, R.id.tv_exit_set));
        assertNotEquals("0K", text(set, R.id.tv_clear_set));
        click(set, R.id.rl_clear_set);
        assertEquals("缓存已清除", toast());
        assertEquals("0K", text(set, R.id.tv_clear_set));
        click(set, R.id.tv_update_set);
        assertEquals("当前已是最新版本", toast());
        click(set, R.id.tv_about_set);
        WebActivity web = next(set, WebActivity.class);
        assertEquals("关于我们", web.getIntent().getStringExtra("title"));
        assertEquals(server.baseUrl() + "ymqyservice/h5/about.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void logsOutAfterConfirming() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // A push alias is set first, so the later assertNull(pushAlias()) shows that log out
        // removed it, and not that it was never there.
        MyApplication.getInstance().mPushAgent.setAlias(DEMO_PHONE, "userName", (ok, msg) -> { });
        List<String> events = new ArrayList<>();
        // Subscribing before log out records every RxBusBean key posted during it; the assertion
        // expects exactly one, CarFragment.
        RxBus.getDefault().toObserverable(RxBusBean.class).subscribe(e -> events.add(e.getKey()));
        SetActivity set = open(SetActivity.class);
        assertEquals("退出登录", text(set, R.id.tv_exit_set));
        click(set, R.id.tv_exit_set);
        confirm();

        assertEquals("您已退出", toast());
        assertEquals("", sp(MyApplication.USERID));
        assertNull(pushAlias());
        assertEquals("[CarFragment]", events.toString());
        assertEquals(LoginActivity.class.getName(), started(set));
        assertEquals("登录", text(set, R.id.tv_exit_set));
    }
}

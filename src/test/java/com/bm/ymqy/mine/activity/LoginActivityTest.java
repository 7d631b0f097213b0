/*
 * Tests logging in through the screens, starting from Home's mine button, with remembered
 * credentials, format checks and password recovery. Results are checked in toasts, the stored
 * login settings read through sp, the push alias and the server's "users" rows.
 */
package com.bm.ymqy.mine.activity;

import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ymqyservice.Store.s;

/** Log in from Home's mine button; password recovery from the login screen. */
public class LoginActivityTest extends AccountTestBase {

    /**
     * Ticking cb_jizhumima remembers the credentials, so a freshly opened login screen comes back
     * with both fields filled. A successful login also stores the user id and nickname and sets
     * the push alias to the phone number.
     */
    @Test
    public void logsInFromHomeAndRemembersThePassword() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.ib_mine);
        LoginActivity login = next(home, LoginActivity.class);
        type(login, R.id.et_name, DEMO_PHONE);
        type(login, R.id.et_pwd, DEMO_PASSWORD);
        click(login, R.id.cb_jizhumima);
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);

        assertEquals("登录成功", toast());
        assertEquals(HomeActivity.class.getName(), started(login));
        assertEquals("1001", sp(MyApplication.USERID));
        assertEquals("青海牧友", sp(MyApplication.NIKENAME));
        assertEquals(DEMO_PHONE, pushAlias());
        LoginActivity again = open(LoginActivity.class);
        assertEquals(DEMO_PHONE, text(again, R.id.et_name));
        assertEquals(DEMO_PASSWORD, text(again, R.id.et_pwd));
    }

    /**
     * Format checks toast before anything is sent: 1380000 has 7 digits, and "12" is too short a
     * password. The wrong password reaches the server and is refused, so logInOnScreen returns
     * false and no user id is stored.
     */
    @Test
    public void badFormatsSendNothingAndAWrongPasswordIsRefused() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_name, "1380000");
        type(login, R.id.et_pwd, DEMO_PASSWORD);
        click(login, R.id.btn_login);
        assertEquals("手机号格式不正确！", toast());
        type(login, R.id.et_name, DEMO_PHONE);
        type(login, R.id.et_pwd, "12");
        click(login, R.id.btn_login);
        assertEquals("密码格式不正确！", toast());

        assertFalse(logInOnScreen(DEMO_PHONE, "abc654321"));
        assertEquals("密码错误", toast());
        assertEquals("", sp(MyApplication.USERID));
    }

    /**
     * Requesting a code starts a countdown shown as "(60s)", and the code is read from the
     * server's last SMS to that phone. The mismatched confirmation is refused before sending; the
     * matching one changes userPassword on the server.
     */
    @Test
    public void recoversAForgottenPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forgetpwd_login);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone_forget_pwd, DEMO_PHONE);
        click(forget, R.id.tv_code_forget_pwd);
        waitUntil(() -> "(60s)".equals(text(forget, R.id.tv_code_forget_pwd)));
        type(forget, R.id.et_code_forget_pwd, server.lastSmsCode(DEMO_PHONE));
        type(forget, R.id.et_pwd_forget_pwd, "new123456");
        type(forget, R.id.et_repwd_forget_pwd, "new123457");
        click(forget, R.id.btn_commit_forget_pwd);
        assertEquals("新密码与确认密码不一致", toast());
        type(forget, R.id.et_repwd_forget_pwd, "new123456");
        click(forget, R.id.btn_commit_forget_pwd);
        waitUntil(forget::isFinishing);

        assertEquals("找回密码成功", toast());
        assertEquals("new123456", s(server.store().find("users", "userId", "1001"), "userPassword"));
    }
}

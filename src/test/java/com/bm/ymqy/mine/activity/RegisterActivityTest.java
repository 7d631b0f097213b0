/*
 * Tests the registration screen reached from LoginActivity and the profile form that follows it,
 * using the test server's SMS codes and user store. fromLogin also checks that the login screen
 * finishes when it hands over to RegisterActivity. Registration needs the phone, the code the
 * server sent, a password and the ticked agreement box, and each missing or wrong piece is checked
 * by its toast. After a successful registration the new user row, the saved user id and the push
 * alias are compared.
 */
package com.bm.ymqy.mine.activity;

import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.common.views.pickerview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ymqyservice.Store.s;

/** Register from the login screen with an SMS code, then complete the profile (BaseInfoActivity). */
public class RegisterActivityTest extends AccountTestBase {
    /**
     * A phone number that is not in the demo data, so it can be registered.
     */
    static final String PHONE = "13912345678";

    RegisterActivity fromLogin() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_register_login);
        assertTrue(login.isFinishing());
        return next(login, RegisterActivity.class);
    }


    @Test
    public void registersWithTheSmsCodeAndGoesOnToTheProfile() throws Exception {
        RegisterActivity reg = fromLogin();
        type(reg, R.id.et_name_register, PHONE);
        click(reg, R.id.tv_code_register);
        // The button text turning into the 60-second countdown shows that the code request has
        // finished.
        waitUntil(() -> "(60s)".equals(text(reg, R.id.tv_code_register)));
        assertEquals("验证码发送成功", toast());
        // lastSmsCode returns the code the server sent to this phone.
        type(reg, R.id.et_code_register, server.lastSmsCode(PHONE));
        type(reg, R.id.et_pwd_register, "pass1234");
        click(reg, R.id.cb_yonghuxieyi);
        click(reg, R.id.btn_register);
        waitUntil(reg::isFinishing);

        assertEquals("注册成功", toast());
        assertEquals(BaseInfoActivity.class.getName(), started(reg));
        JsonObject user = server.store().find("users", "userPhone", PHONE);
        assertEquals(s(user, "userId"), sp(MyApplication.USERID));
        // After registration the push alias is the phone number.
        assertEquals(PHONE, pushAlias());
        assertEquals("pass1234", s(user, "userPassword"));
    }

    @Test
    public void refusesAWrongCodeATakenPhoneAndAnUnreadAgreement() throws Exception {
        RegisterActivity reg = fromLogin();
        type(reg, R.id.et_name_register, PHONE);
        click(reg, R.id.tv_code_register);
        waitUntil(() -> server.lastSmsCode(PHONE) != null && "(60s)".equals(text(reg, R.id.tv_code_register)));
        // A different six-digit string from the one actually sent is typed, so the code is always
        // wrong whichever code the server chose.
        type(reg, R.id.et_code_register, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        type(reg, R.id.et_pwd_register, "pass1234");
        // The agreement check runs before any server call, so its toast appears at once without
        // waiting.
        click(reg, R.id.btn_register);
        assertEquals("请您同意用户注册协议", toast());
        click(reg, R.id.cb_yonghuxieyi);
        click(reg, R.id.btn_register);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(reg.isFinishing());

        // The demo phone is already registered, so the code request is refused and no code is
        // recorded for that phone.
        type(reg, R.id.et_name_register, DEMO_PHONE);
        click(reg, R.id.tv_code_register);
        waitUntil(() -> "该手机号已注册，请直接登录".equals(toast()));
        assertEquals(null, server.lastSmsCode(DEMO_PHONE));
    }

    @Test
    public void agreementOpensItsPage() throws Exception {
        RegisterActivity reg = fromLogin();
        click(reg, R.id.tv_xieyi_register);
        WebActivity web = next(reg, WebActivity.class);
        assertEquals("用户协议", web.getIntent().getStringExtra("title"));
        // The agreement page URL is built from the server's base URL.
        assertEquals(server.baseUrl() + "ymqyservice/h5/registerAgreement.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void completesTheProfileAfterRegistering() throws Exception {
        // The profile form is tested with the demo account, so the row checked afterwards is user
        // 1001's.
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        BaseInfoActivity info = open(BaseInfoActivity.class);
        type(info, R.id.et_nike_base_info, "草原新人");
        // Checks run in a fixed order, birth date first and then the head picture, and each
        // failure shows its own toast before the next check.
        click(info, R.id.btn_base_info);
        assertEquals("请选择出生日期", toast());
        click(info, R.id.tv_date_base_info);
        WheelView year = popup().getContentView().findViewById(R.id.year_time);
        // The month and day wheels are zero-based: month index 5 and day index 14 become 06 and 15
        // in the label.
        year.setCurrentItem(95);
        ((WheelView) popup().getContentView().findViewById(R.id.month_time)).setCurrentItem(5);
        ((WheelView) popup().getContentView().findViewById(R.id.day_time)).setCurrentItem(14);
        popup().getContentView().findViewById(R.id.btnSubmit_time).performClick();
        assertEquals("1995年06月15日", text(info, R.id.tv_date_base_info));
        click(info, R.id.btn_base_info);
        assertEquals("请选择头像图片", toast());
        pickPicture(info, R.id.iv_head_base_info);
        // Choosing the female button stores sex "0".
        click(info, R.id.rb_nv_base_info);
        click(info, R.id.btn_base_info);
        waitUntil(info::isFinishing);

        assertEquals("注册信息填写成功", toast());
        assertEquals(HomeActivity.class.getName(), started(info));
        JsonObject user = server.store().find("users", "userId", "1001");
        assertEquals("草原新人", s(user, "nickName"));
        assertEquals("0", s(user, "sex"));
        assertEquals("1995-06-15", s(user, "birthDay"));
        assertTrue(s(user, "headImg").startsWith("upload/"));
        assertEquals("草原新人", sp(MyApplication.NIKENAME));
    }
}

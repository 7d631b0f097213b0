/*
 * Tests the account security screens against the server's users row for user 1001: changing the
 * password, changing or unbinding the phone, the third-party binding states, and the login gate on
 * the rows. Success paths finish the screen, start LoginActivity and clear the USERID preference,
 * so the checks read the toast, the started activity and the store. Refused paths must leave the
 * store unchanged. security logs in before opening. editPassword fills the three fields and taps
 * 完成 without waiting, leaving callers to wait on the outcome.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ymqyservice.Store.s;

/** Account security: password, phone change and unbinding, third-party bindings, the login gate. */
public class AccountSecurityActivityTest extends AccountTestBase {

    AccountSecurityActivity security() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        return open(AccountSecurityActivity.class);
    }

    EditPasswordActivity editPassword(String old, String pwd, String again) throws Exception {
        AccountSecurityActivity as = security();
        click(as, R.id.tv_pwd_as);
        EditPasswordActivity edit = next(as, EditPasswordActivity.class);
        type(edit, R.id.et_oldpwd_edit_pwd, old);
        type(edit, R.id.et_newpwd_edit_pwd, pwd);
        type(edit, R.id.et_newpwd1_edit_pwd, again);
        clickText(edit, "完成");
        return edit;
    }

    /** The field starts shown, as the screens' flags imply, and each tap on its 显示 switches it. */
    private static void showSwitchesOnEveryTap(Activity a, int field, int show) {
        // Three checks with a tap after each: shown, hidden, shown, which leaves the field hidden
        // after the last tap.
        EditText et = a.findViewById(field);
        for (boolean hidden : new boolean[]{false, true, false}) {
            assertEquals(hidden, et.getTransformationMethod() instanceof PasswordTransformationMethod);
            click(a, show);
        }
    }

    @Test
    public void everyTapOnShowSwitchesThePasswordBetweenShownAndHidden() throws Exception {
        // The login screen needs no session; each of the edit screen's three fields has its own
        // switch.
        showSwitchesOnEveryTap(open(LoginActivity.class), R.id.et_pwd, R.id.iv_isshow_login);
        AccountSecurityActivity as = security();
        click(as, R.id.tv_pwd_as);
        EditPasswordActivity edit = next(as, EditPasswordActivity.class);
        showSwitchesOnEveryTap(edit, R.id.et_oldpwd_edit_pwd, R.id.iv_isshowoldpwd_edit_pwd);
        showSwitchesOnEveryTap(edit, R.id.et_newpwd_edit_pwd, R.id.iv_isshownewpwd_edit_pwd);
        showSwitchesOnEveryTap(edit, R.id.et_newpwd1_edit_pwd, R.id.iv_isshownewpwd1_edit_pwd);
    }

    @Test
    public void changesThePasswordAndLogsOut() throws Exception {
        EditPasswordActivity edit = editPassword(DEMO_PASSWORD, "new123456", "new123456");
        // A successful change finishes the screen, logs out (USERID becomes empty) and stores the
        // new password.
        waitUntil(edit::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals(LoginActivity.class.getName(), started(edit));
        assertEquals("", sp(MyApplication.USERID));
        assertEquals("new123456", s(server.store().find("users", "userId", "1001"), "userPassword"));
    }

    @Test
    public void passwordChecksAndAWrongOldPassword() throws Exception {
        EditPasswordActivity edit = editPassword(DEMO_PASSWORD, "new123456", "new123457");
        // The mismatch toast is already shown when the click returns, so it is checked without
        // waiting.
        assertEquals("新密码与确认密码不一致", toast());
        type(edit, R.id.et_oldpwd_edit_pwd, "abc000000");
        // Makes the confirmation match so only the wrong old password remains; the server refuses
        // it, the screen stays open and the stored password is unchanged.
        type(edit, R.id.et_newpwd1_edit_pwd, "new123456");
        clickText(edit, "完成");
        waitUntil(() -> "旧密码不正确".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals(DEMO_PASSWORD, s(server.store().find("users", "userId", "1001"), "userPassword"));
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldOne() throws Exception {
        AccountSecurityActivity as = security();
        click(as, R.id.tv_phone_as);
        BindingPhoneActivity binding = next(as, BindingPhoneActivity.class);
        // The bound phone is shown masked with five asterisks.
        assertEquals("绑定手机号：138*****0001", text(binding, R.id.tv_phone_binding_phone));
        click(binding, R.id.btn_binding_phone);
        EditPhoneActivity old = next(binding, EditPhoneActivity.class);
        type(old, R.id.et_name_edit_phone, DEMO_PHONE);
        click(old, R.id.tv_code_edit_phone);
        // The (60s) countdown shows the code was sent; lastSmsCode then reads that code from the
        // server.
        waitUntil(() -> "(60s)".equals(text(old, R.id.tv_code_edit_phone)));
        type(old, R.id.et_code_edit_phone, server.lastSmsCode(DEMO_PHONE));
        click(old, R.id.btn_next_edit_phone);
        EditPhone1Activity fresh = next(old, EditPhone1Activity.class);
        assertEquals("验证旧手机号成功", toast());
        String phone = "13700000009";
        type(fresh, R.id.et_name_edit_phone1, phone);
        click(fresh, R.id.tv_code_edit_phone1);
        waitUntil(() -> "验证码发送成功".equals(toast()));
        type(fresh, R.id.et_code_edit_phone1, server.lastSmsCode(phone));
        // Step two verifies the new number; success stores it and logs out to LoginActivity.
        click(fresh, R.id.btn_next_edit_phone1);
        waitUntil(fresh::isFinishing);
        assertEquals("更换手机号成功", toast());
        assertEquals(LoginActivity.class.getName(), started(fresh));
        assertEquals(phone, s(server.store().find("users", "userId", "1001"), "userPhone"));
    }

    @Test
    public void newPhoneNeedsTheOldOneCheckedFirst() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        EditPhone1Activity fresh = open(EditPhone1Activity.class);
        type(fresh, R.id.et_name_edit_phone1, "13700000009");
        click(fresh, R.id.tv_code_edit_phone1);
        waitUntil(() -> "验证码发送成功".equals(toast()));
        // With step two opened directly, an empty code is refused first; then the server refuses a
        // valid code because the old phone was never verified.
        click(fresh, R.id.btn_next_edit_phone1);
        assertEquals("验证码不能为空", toast());
        type(fresh, R.id.et_code_edit_phone1, server.lastSmsCode("13700000009"));
        click(fresh, R.id.btn_next_edit_phone1);
        waitUntil(() -> "请先验证原手机号".equals(toast()));
        assertEquals(DEMO_PHONE, s(server.store().find("users", "userId", "1001"), "userPhone"));
    }

    @Test
    public void unbindsThePhoneAfterTwoConfirmations() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        BindingPhoneActivity binding = open(BindingPhoneActivity.class);
        clickText(binding, "解绑");
        PopupWindowTwoButton first = (PopupWindowTwoButton) popup();
        // OK on the first prompt opens the second; cancelling there drops both, so the next 解绑
        // starts from the first prompt again.
        first.getTv_ok().performClick();
        first.getTv_cancel().performClick(); // opened again, it asks twice again
        clickText(binding, "解绑");
        PopupWindowTwoButton confirm = (PopupWindowTwoButton) popup();
        // The first OK turns the same popup into the final warning, whose text is checked before
        // the second OK unbinds.
        confirm.getTv_ok().performClick();
        assertEquals("解绑手机号后，当前账号会退出登录，确定要解绑吗？", confirm.getTv_content().getText().toString());
        confirm.getTv_ok().performClick();
        waitUntil(binding::isFinishing);
        assertEquals("您已解绑当前手机号，请重新登录！", toast());
        assertEquals("", s(server.store().find("users", "userId", "1001"), "userPhone"));
        assertEquals("", sp(MyApplication.USERID));
        assertEquals(LoginActivity.class.getName(), started(binding));
    }

    @Test
    public void showsTheThirdPartyBindings() throws Exception {
        AccountSecurityActivity as = security();
        click(as, R.id.tv_bangding_as);
        BangDingActivity bd = next(as, BangDingActivity.class);
        // The weixin row shows bound once loaded, and the qq and xinlang rows show unbound;
        // tapping the QQ row shows a popup.
        waitUntil(() -> "已绑定".equals(text(bd, R.id.tv_weixin_bangding)));
        assertEquals("未绑定", text(bd, R.id.tv_qq_bangding));
        assertEquals("未绑定", text(bd, R.id.tv_xinlang_bangding));
        click(bd, R.id.rl_QQ_bangding);
        assertTrue(popup().isShowing());
    }

    @Test
    public void rowsAskForALoginFirst() throws Exception {
        // Opened without a login, a tapped row toasts and starts LoginActivity. After logging in
        // and delivering RESULT_OK, the pay row opens DefaultPayActivity.
        AccountSecurityActivity as = open(AccountSecurityActivity.class);
        click(as, R.id.tv_pwd_as);
        assertEquals("您还没有登录", toast());
        Intent login = shadowOf(as).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        shadowOf(as).receiveResult(login, Activity.RESULT_OK, null);
        click(as, R.id.tv_pay_as);
        assertEquals(DefaultPayActivity.class.getName(), started(as));
    }

    @Test
    public void phoneEditFormCountsDownLocally() {
        PhoneEditActivity form = open(PhoneEditActivity.class);
        // This form counts down 5 seconds on the main looper alone. Idling 6 s resets the label to
        // 重新获取, and submitting finishes the screen at once.
        click(form, R.id.tv_code_phone_edit);
        assertEquals("(5s)", text(form, R.id.tv_code_phone_edit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("重新获取", text(form, R.id.tv_code_phone_edit));
        click(form, R.id.btn_edit_phone);
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
    }
}

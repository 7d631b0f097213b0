/*
 * Shows the account security menu and sends each of its four entries to its own screen, but only
 * for a logged-in user. Login state is read from stored preferences into userId when the screen is
 * set up. Tapping an entry while logged out shows a toast and opens login for a result. A
 * successful login refreshes userId, so later taps go through without reopening the screen.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

/**
 * 账户安全界面
 */
public class AccountSecurityActivity extends BaseActivity {

    /**
     * The cached stored user id. It counts as logged out when it is null, empty or the literal
     * string "null".
     */
    String userId;

    @Override
    protected BasePresenter getPresenter() {
        // This screen does no network work, so no presenter is created.
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("账户安全");
        userId = SpUtil.getString(AccountSecurityActivity.this, MyApplication.USERID);
    }

    @OnClick({R.id.tv_bangding_as, R.id.tv_pay_as, R.id.tv_phone_as, R.id.tv_pwd_as})
    void onClick(View view) {
        // Every case repeats the same login check before it opens its target screen.
        switch (view.getId()) {
            case R.id.tv_pwd_as:
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                    // Request code 0 is matched in onActivityResult, which re-reads the user id
                    // once login finishes.
                    startActivityForResult(it, 0);
                } else {
                    startActivity(EditPasswordActivity.class);
                }
                break;
            case R.id.tv_pay_as:
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    startActivity(DefaultPayActivity.class);
                }
                break;
            case R.id.tv_bangding_as:
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    startActivity(BangDingActivity.class);
                }
                break;
            case R.id.tv_phone_as:
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    startActivity(BindingPhoneActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result, such as backing out of login, keeps the old
        // logged-out value, so the next tap asks for login again.
        if (requestCode == 0 && resultCode == -1) {
            userId = SpUtil.getString(AccountSecurityActivity.this, MyApplication.USERID);
        }
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_account_security;
    }
}

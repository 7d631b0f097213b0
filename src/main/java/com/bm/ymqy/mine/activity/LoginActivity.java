/*
 * Login screen that sends a phone number and password to LoginPresenter and goes to HomeActivity
 * once the presenter reports success through loginOk. On start it fills both inputs from SpUtil
 * when the stored remember flag is true, and otherwise leaves them empty. The login tap checks the
 * phone format first, then the password format, then saves the remember choice and calls the
 * presenter. Tapping outside the inputs hides the keyboard. The back button and the back key both
 * open HomeActivity and finish this screen.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.InitBase;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.Util;
import com.bm.ymqy.common.views.ClearEditText;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.presenter.LoginContract;
import com.bm.ymqy.mine.presenter.LoginPresenter;

@InitBase(true)
public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_name)
    ClearEditText nameEt;
    @BindView(R.id.cb_jizhumima)
    CheckBox cb_jizhumima;
    @BindView(R.id.iv_isshow_login)
    ImageView iv_isshow_login;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    /**
     * When true, the next tap on the eye icon shows the password as plain text. When false, the
     * next tap masks it. Because it starts false, the first tap sets masked input and the second
     * tap reveals the password.
     */
    boolean flag = false;
    InputMethodManager imm;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Kept in a field because the touch listener below uses it on every touch.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        rl_login.setFocusable(true);
        rl_login.setFocusableInTouchMode(true);
        rl_login.requestFocus();
        // Moves focus from the inputs to the container and hides the keyboard. Returning false
        // leaves the touch event unconsumed, so it still reaches other handlers.
        rl_login.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rl_login.setFocusable(true);
                rl_login.setFocusableInTouchMode(true);
                rl_login.requestFocus();
                imm.hideSoftInputFromWindow(rl_login.getWindowToken(), 0);
                return false;
            }
        });
        // Stored values are read under the USERPHONE and PWD keys. This screen writes only the
        // REMEMBERPWD flag.
        if (SpUtil.getBoolean(LoginActivity.this, MyApplication.REMEMBERPWD)) {
            nameEt.setText(SpUtil.getString(LoginActivity.this, MyApplication.USERPHONE));
            pwdEt.setText(SpUtil.getString(LoginActivity.this, MyApplication.PWD));
        } else {
            nameEt.setText("");
            pwdEt.setText("");
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_login;
    }

    @Override
    protected LoginPresenter getPresenter() {
        // The presenter gets this activity as its view and the repository supplied by
        // BaseActivity.
        return new LoginPresenter(this, mDataRepository);
    }

    @OnClick({R.id.btn_login, R.id.tv_register_login, R.id.tv_forgetpwd_login, R.id.ib_left_login, R.id.tv_service_login, R.id.tv_privacy_login, R.id.tv_provisions_login, R.id.iv_isshow_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_login: //注册
                // Register replaces the login screen by finishing it, while forgot-password leaves
                // the login screen on the back stack.
                startActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.tv_forgetpwd_login: //忘记密码
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.ib_left_login: // 返回
                startActivity(HomeActivity.class);
                finish();
                break;
            case R.id.btn_login: //登录
                // Both values are trimmed, so leading or trailing spaces do not fail the format
                // checks or get sent to the presenter.
                String phone = nameEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                // A failed check shows a toast and returns before the remember flag is written or
                // login is called.
                if (!Util.isPhoneNum(phone)) {
                    ToastUtils.showMsg("手机号格式不正确！");
                    return;
                } else if (!Util.isPwd(pwd)) {
                    ToastUtils.showMsg("密码格式不正确！");
                    return;
                } else if (cb_jizhumima.isChecked()) {
                    SpUtil.putBoolean(getApplicationContext(), MyApplication.REMEMBERPWD, true);
                } else {
                    SpUtil.putBoolean(getApplicationContext(), MyApplication.REMEMBERPWD, false);
                }
                mPresenter.login(phone, pwd);
                break;
            case R.id.tv_service_login:

                break;

            case R.id.tv_provisions_login:
                break;


            case R.id.tv_privacy_login: //隐私政策
                break;
            case R.id.iv_isshow_login: //是否显示密码
                if (flag) {
                    pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // After each change of input type the cursor is placed at the end of the text,
                    // so typing continues after the existing characters.
                    pwdEt.setSelection(pwdEt.getText().length());
                    flag = false;
                    iv_isshow_login.setImageResource(R.drawable.cb_isshow_select);
                } else {
                    pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdEt.setSelection(pwdEt.getText().length());
                    flag = true;
                    iv_isshow_login.setImageResource(R.drawable.cb_isshow_normal);
                }
                break;
        }
    }

    @Override
    public void loginOk(String msg) {
        ToastUtils.showMsg(msg);
        // RESULT_OK lets a caller that started this screen for a result see the success, even
        // though HomeActivity is opened next.
        setResult(RESULT_OK);
        startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the back button and opens HomeActivity instead of
        // only closing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(HomeActivity.class);
            finish();
            return false;
        } else {
            //activity处理不了的交给父类处理
            return super.onKeyDown(keyCode, event);
        }
    }
}

/*
 * Runs the password reset form: it checks the phone, code and two password fields locally, asks
 * the presenter to send a code or submit the reset, and reacts to the presenter's success
 * callbacks. The countdown Runnable is posted on a Handler made in initViewsAndEvents. It shares
 * countdownTime with getCodeOk, which restarts it, and onDestroy cancels it. Touching the form's
 * background pulls focus off the fields and hides the keyboard.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.Util;
import com.bm.ymqy.mine.presenter.ForgetPwdContract;
import com.bm.ymqy.mine.presenter.ForgetPwdPresenter;

/**
 * 忘记密码：手机号收短信验证码（60 秒倒计时），输入两次新密码，成功后回到登录页
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdContract.View, ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.ll_forget_pwd)
    LinearLayout ll_forget_pwd;
    @BindView(R.id.et_phone_forget_pwd)
    EditText et_phone_forget_pwd;
    @BindView(R.id.et_code_forget_pwd)
    EditText et_code_forget_pwd;
    @BindView(R.id.tv_code_forget_pwd)
    TextView tv_code_forget_pwd;
    @BindView(R.id.et_pwd_forget_pwd)
    EditText et_pwd_forget_pwd;
    @BindView(R.id.et_repwd_forget_pwd)
    EditText et_repwd_forget_pwd;

    InputMethodManager imm;
    Handler handler;
    /**
     * Seconds left: getCodeOk sets it to 60, each tick decrements it, and it ends at -1 after the
     * final tick.
     */
    private int countdownTime;

    /**
     * Ticks once a second: "(60s)" down to "(1s)", then "重新获取" and the code button is enabled
     * again.
     */
    Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (countdownTime > 0) {
                tv_code_forget_pwd.setEnabled(false);
                tv_code_forget_pwd.setText("(" + countdownTime + "s)");
                // Reposting itself keeps the chain going; the chain stops only when a tick reaches
                // the else branch and does not repost.
                handler.postDelayed(countdown, 1000);
            } else {
                tv_code_forget_pwd.setText("重新获取");
                tv_code_forget_pwd.setEnabled(true);
            }
            countdownTime--;
        }
    };

    @Override
    protected ForgetPwdPresenter getPresenter() {
        return new ForgetPwdPresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_forget_pwd;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("忘记密码");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The layout must be focusable in touch mode, or requestFocus would not take focus off the
        // EditText fields.
        ll_forget_pwd.setFocusable(true);
        ll_forget_pwd.setFocusableInTouchMode(true);
        ll_forget_pwd.requestFocus();
        ll_forget_pwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll_forget_pwd.requestFocus();
                imm.hideSoftInputFromWindow(ll_forget_pwd.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so other handling of it still runs.
                return false;
            }
        });
        handler = new Handler();
    }

    @OnClick({R.id.tv_code_forget_pwd, R.id.btn_commit_forget_pwd})
    void onClick(View view) {
        // The phone is read and trimmed once for both buttons; the checks below stop at the first
        // failure and show one toast.
        String phone = et_phone_forget_pwd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code_forget_pwd:
                if (phone.equals("")) {
                    ToastUtils.showMsg("手机号不能为空");
                } else if (!Util.isPhoneNum(phone)) {
                    ToastUtils.showMsg("手机号格式不正确");
                } else {
                    // The countdown starts in getCodeOk, once the code has been sent.
                    mPresenter.getCode(phone);
                }
                break;
            case R.id.btn_commit_forget_pwd:
                String code = et_code_forget_pwd.getText().toString().trim();
                // Passwords are trimmed before checking, so leading or trailing spaces never reach
                // isPwd or the presenter.
                String pwd = et_pwd_forget_pwd.getText().toString().trim();
                String repwd = et_repwd_forget_pwd.getText().toString().trim();
                if (phone.equals("")) {
                    ToastUtils.showMsg("手机号不能为空");
                } else if (!Util.isPhoneNum(phone)) {
                    ToastUtils.showMsg("手机号格式不正确");
                } else if (code.equals("")) {
                    ToastUtils.showMsg("验证码不能为空");
                } else if (pwd.equals("")) {
                    ToastUtils.showMsg("新密码不能为空");
                } else if (!Util.isPwd(pwd)) {
                    ToastUtils.showMsg("新密码格式不正确");
                } else if (repwd.equals("")) {
                    ToastUtils.showMsg("确认密码不能为空");
                } else if (!pwd.equals(repwd)) {
                    ToastUtils.showMsg("新密码与确认密码不一致");
                } else {
                    // Both passwords go to the presenter even though they have already been
                    // checked as equal.
                    mPresenter.ForgetPwd(phone, code, pwd, repwd);
                }
                break;
        }
    }

    @Override
    public void getCodeOk(String data) {
        ToastUtils.showMsg(data);
        countdownTime = 60;
        // Removing pending ticks first keeps a second success from running two countdowns that
        // each decrement countdownTime.
        handler.removeCallbacks(countdown);
        handler.post(countdown);
    }

    @Override
    public void forgetPwdOk(String data) {
        ToastUtils.showMsg(data);
        // LoginActivity stays below this screen, so finishing returns to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is created only in initViewsAndEvents; removing the pending tick stops it from
        // touching the views after the screen is gone.
        if (handler != null) {
            handler.removeCallbacks(countdown);
        }
    }
}

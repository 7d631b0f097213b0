/*
 * Lets a logged-in user confirm a new phone number with an SMS code. Each click reads the stored
 * user id and validates the form, then hands the input to the presenter. The presenter answers
 * through getCodeOk, which starts a 60-second resend countdown on the code label, or through
 * verificationNewPhoneOk, which clears the user and sends them to login. The handler and
 * countdownTime are shared between the countdown Runnable and getCodeOk.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.Util;
import com.bm.ymqy.mine.presenter.EditPhone1Contract;
import com.bm.ymqy.mine.presenter.EditPhone1Presenter;

public class EditPhone1Activity extends BaseActivity<EditPhone1Contract.View, EditPhone1Presenter> implements EditPhone1Contract.View {
    @BindView(R.id.ll_edit_phone1)
    LinearLayout ll_edit_phone1;
    @BindView(R.id.btn_next_edit_phone1)
    Button btn_next_edit_phone1;
    @BindView(R.id.tv_code_edit_phone1)
    TextView tv_code_edit_phone1;
    @BindView(R.id.et_name_edit_phone1)
    EditText et_name_edit_phone1;
    @BindView(R.id.et_code_edit_phone1)
    EditText et_code_edit_phone1;
    InputMethodManager imm;
    /**
     * Re-read from SpUtil on every click rather than once at start-up, so a login finished in
     * LoginActivity is picked up on the next tap.
     */
    String userId;

    /**
     * Created in initViewsAndEvents, so the countdown must not be posted before that method has
     * run.
     */
    Handler handler;
    /**
     * Remaining seconds of the resend lockout. The Runnable decrements it and getCodeOk resets it
     * to 60.
     */
    private int countdownTime;

    /**
     * Ticks once a second: while countdownTime is positive it shows "(Ns)", keeps the label
     * disabled and reposts itself. At zero it restores the label and stops reposting. From 60 this
     * gives 61 runs: "(60s)" through "(1s)", then re-enable, about 60 seconds in all.
     */
    Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (countdownTime > 0) {
                String countdownStr = "(" + countdownTime + "s)";
                tv_code_edit_phone1.setEnabled(false);
                tv_code_edit_phone1.setText(countdownStr);
                handler.postDelayed(countdown, 1000);
            } else {
                tv_code_edit_phone1.setText("重新获取");
                tv_code_edit_phone1.setEnabled(true);
            }
            // Decremented after the check, so the value shown is the one before the decrement.
            // After the final run it sits at -1 until getCodeOk sets it again.
            countdownTime--;
        }
    };

    @Override
    protected EditPhone1Presenter getPresenter() {
        return new EditPhone1Presenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("手机号更换");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Gives the container focus at start so neither EditText takes focus and opens the
        // keyboard when the screen appears.
        ll_edit_phone1.setFocusable(true);
        ll_edit_phone1.setFocusableInTouchMode(true);
        ll_edit_phone1.requestFocus();
        ll_edit_phone1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll_edit_phone1.setFocusable(true);
                ll_edit_phone1.setFocusableInTouchMode(true);
                ll_edit_phone1.requestFocus();
                imm.hideSoftInputFromWindow(ll_edit_phone1.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so normal event handling continues.
                return false;
            }
        });
        // A plain Handler binds to the Looper of the calling thread, so the countdown runs there
        // and can update the label.
        handler = new Handler();
    }

    @OnClick({R.id.tv_code_edit_phone1, R.id.btn_next_edit_phone1})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_edit_phone1:
                userId = SpUtil.getString(EditPhone1Activity.this, MyApplication.USERID);
                // The literal string "null" counts as logged out as well as null or empty, so a
                // stored "null" value also triggers the login screen.
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(EditPhone1Activity.this, LoginActivity.class);
                    // Request code 0. No result handling is shown here, so the user just returns
                    // and taps again.
                    startActivityForResult(it, 0);
                } else {
                    String phone = et_name_edit_phone1.getText().toString().trim();
                    String code = et_code_edit_phone1.getText().toString().trim();
                    if (phone == null || phone.equals("")) {
                        ToastUtils.showMsg("手机号不能为空");
                    } else {
                        if (Util.isPhoneNum(phone)) {
                            if (code == null || code.equals("")) {
                                ToastUtils.showMsg("验证码不能为空");
                            } else {
                                // Nothing else happens here. On success the presenter calls back
                                // into verificationNewPhoneOk.
                                mPresenter.verificationNewPhone(userId, phone, code);
                            }
                        } else {
                            ToastUtils.showMsg("手机号格式不正确");
                        }
                    }
                }
                break;
            case R.id.tv_code_edit_phone1:
                userId = SpUtil.getString(EditPhone1Activity.this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(EditPhone1Activity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    String phone = et_name_edit_phone1.getText().toString().trim();
                    if (phone == null || phone.equals("")) {
                        ToastUtils.showMsg("手机号不能为空");
                    } else {
                        if (Util.isPhoneNum(phone)) {
                            // The countdown starts only when the presenter reports success through
                            // getCodeOk. A rejected send leaves the label tappable.
                            mPresenter.getCode(phone);
                        } else {
                            ToastUtils.showMsg("手机号格式不正确");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_edit_phone1;
    }

    @Override
    public void verificationNewPhoneOk(String message) {
        ToastUtils.showMsg(message);
        MyApplication.getInstance().clearUser();
        finish();
        startActivity(LoginActivity.class);
    }

    @Override
    public void getCodeOk(String message) {
        ToastUtils.showMsg(message);
        countdownTime = 60;
        // Removing any pending tick first means a second successful send restarts the countdown at
        // 60 instead of running two chains that each decrement the counter.
        handler.removeCallbacks(countdown);
        handler.post(countdown);
    }
}

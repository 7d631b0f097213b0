/*
 * First step of changing the phone number: confirms the user's current number with an SMS code.
 * Each tap checks the stored login and the inputs, then calls the presenter. The presenter replies
 * through getCodeOk, which runs a 60-second resend countdown on the code label via a shared
 * Handler and counter, or through verificationOldPhoneOk, which opens EditPhone1Activity to enter
 * the new number. onDestroy cancels any pending tick.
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
import com.bm.ymqy.mine.presenter.EditPhoneContract;
import com.bm.ymqy.mine.presenter.EditPhonePresenter;

public class EditPhoneActivity extends BaseActivity<EditPhoneContract.View, EditPhonePresenter> implements EditPhoneContract.View {
    @BindView(R.id.ll_edit_phone)
    LinearLayout ll_edit_phone;
    @BindView(R.id.btn_next_edit_phone)
    Button btn_next_edit_phone;
    @BindView(R.id.tv_code_edit_phone)
    TextView tv_code_edit_phone;
    @BindView(R.id.et_name_edit_phone)
    EditText et_name_edit_phone;
    @BindView(R.id.et_code_edit_phone)
    EditText et_code_edit_phone;
    InputMethodManager imm;
    /**
     * Refreshed from SpUtil on every tap, so a login made in LoginActivity applies without
     * restarting this screen.
     */
    String userId;

    /**
     * Must be created in initViewsAndEvents before getCodeOk can post to it.
     */
    Handler handler;
    /**
     * Seconds left before another code may be requested. getCodeOk sets it to 60 and each tick
     * lowers it by one.
     */
    private int countdownTime;

    /**
     * Each tick either shows "(Ns)" with the label disabled and schedules the next tick 1000 ms
     * later, or, once the count reaches 0, re-enables the label and ends the chain. Starting at 60
     * gives "(60s)" down to "(1s)" and then the reset.
     */
    Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (countdownTime > 0) {
                String countdownStr = "(" + countdownTime + "s)";
                tv_code_edit_phone.setEnabled(false);
                tv_code_edit_phone.setText(countdownStr);
                handler.postDelayed(countdown, 1000);
            } else {
                tv_code_edit_phone.setText("重新获取");
                tv_code_edit_phone.setEnabled(true);
            }
            // Runs after the display, so the label shows the pre-decrement value. The count ends
            // at -1 after the reset tick.
            countdownTime--;
        }
    };

    @Override
    protected EditPhonePresenter getPresenter() {
        return new EditPhonePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("手机号更换");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focusing the container at start keeps the EditTexts from grabbing focus and raising the
        // keyboard.
        ll_edit_phone.setFocusable(true);
        ll_edit_phone.setFocusableInTouchMode(true);
        ll_edit_phone.requestFocus();
        ll_edit_phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll_edit_phone.setFocusable(true);
                ll_edit_phone.setFocusableInTouchMode(true);
                ll_edit_phone.requestFocus();
                imm.hideSoftInputFromWindow(ll_edit_phone.getWindowToken(), 0);
                // The touch is not consumed, so the event continues to other handlers as usual.
                return false;
            }
        });
        handler = new Handler();
    }

    @OnClick({R.id.tv_code_edit_phone, R.id.btn_next_edit_phone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_edit_phone:
                userId = SpUtil.getString(EditPhoneActivity.this, MyApplication.USERID);
                // A stored literal "null" is treated the same as a missing id.
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(EditPhoneActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    String phone = et_name_edit_phone.getText().toString().trim();
                    String code = et_code_edit_phone.getText().toString().trim();
                    if (phone == null || phone.equals("")) {
                        ToastUtils.showMsg("手机号不能为空");
                    } else {
                        if (Util.isPhoneNum(phone)) {
                            if (code == null || code.equals("")) {
                                ToastUtils.showMsg("验证码不能为空");
                            } else {
                                // Success comes back through verificationOldPhoneOk. Failure
                                // leaves the form unchanged.
                                mPresenter.verificationOldPhone(userId, phone, code);
                            }
                        } else {
                            ToastUtils.showMsg("手机号格式不正确");
                        }
                    }
                }
                break;
            case R.id.tv_code_edit_phone:
                userId = SpUtil.getString(EditPhoneActivity.this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(EditPhoneActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                } else {
                    String phone = et_name_edit_phone.getText().toString().trim();
                    if (phone == null || phone.equals("")) {
                        ToastUtils.showMsg("手机号不能为空");
                    } else {
                        if (Util.isPhoneNum(phone)) {
                            // Only a successful send, reported through getCodeOk, starts the
                            // lockout countdown.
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
        return R.layout.ac_edit_phone;
    }

    @Override
    public void verificationOldPhoneOk(String message) {
        ToastUtils.showMsg(message);
        startActivity(EditPhone1Activity.class);
    }

    @Override
    public void getCodeOk(String message) {
        ToastUtils.showMsg(message);
        countdownTime = 60;
        // Cancels any tick still queued so that repeated successful sends restart from 60 with a
        // single chain.
        handler.removeCallbacks(countdown);
        handler.post(countdown);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the Runnable from touching the label after the activity
        // is destroyed.
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}

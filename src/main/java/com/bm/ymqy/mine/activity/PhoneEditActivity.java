/*
 * Phone-number change screen that runs a resend countdown on the code label and closes with a
 * toast when the submit button or the title-bar text is tapped. A tap on the code label sets the
 * counter to 5 and posts a runnable to the main-thread handler. The runnable reposts itself every
 * second and decrements the shared counter, and both controls stay disabled until the counter
 * reaches zero. onDestroy removes pending posts, so the runnable never touches views after the
 * screen is gone.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

/**
 * 手机号编辑
 */
public class PhoneEditActivity extends BaseActivity{
    @BindView(R.id.btn_edit_phone)
    Button btn_edit_phone;
    @BindView(R.id.tv_code_phone_edit)
    TextView tv_code_phone_edit;

    @BindView(R.id.sv_edit_phone)
    ScrollView sv_edit_phone;
    InputMethodManager imm;

    Handler handler;
    private int countdownTime;
    /**
     * Trace from 5: the label shows (5s) down to (1s) at one-second steps; the counter then
     * reaches 0 and the else branch restores both controls. The last decrement leaves -1, which
     * does no harm because start resets the counter.
     */
    Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (countdownTime > 0) {
                String countdown = "(" + countdownTime + "s)";
                tv_code_phone_edit.setEnabled(false);
                btn_edit_phone.setEnabled(false);
                tv_code_phone_edit.setText(countdown);
                handler.postDelayed(this, 1000);
            } else {
                btn_edit_phone.setEnabled(true);
                tv_code_phone_edit.setText("重新获取");
                tv_code_phone_edit.setEnabled(true);
            }
            countdownTime--;
        }
    };
    @Override
    protected int getContentViewID() {
        return R.layout.ac_phone_edit;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("手机号更换");
        TextView tv = new TextView(this);
        tv.setText("进度查询");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showMsg("平台同意了您的申请");
                finish();
            }
        });
        setRightTitleView(tv);
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        //重写Touch事件
        sv_edit_phone.setFocusable(true);
        sv_edit_phone.setFocusableInTouchMode(true);
        sv_edit_phone.requestFocus();
        sv_edit_phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_edit_phone.setFocusable(true);
                sv_edit_phone.setFocusableInTouchMode(true);
                sv_edit_phone.requestFocus();
                //取消焦点，取消获得焦点的控件
                imm.hideSoftInputFromWindow(sv_edit_phone.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // while focus leaves any edit field and the keyboard hides.
                return false;
            }
        });
        // Created on the main thread, so the countdown posts run there; it exists before any click
        // can reach start.
        handler=new Handler();
    }
    @OnClick({ R.id.tv_code_phone_edit, R.id.btn_edit_phone})
    void onClick(View v){
        switch (v.getId()){
            case R.id.tv_code_phone_edit:
                start();
                break;
            case R.id.btn_edit_phone:
                ToastUtils.showMsg("提交成功");
                finish();
                break;
        }
    }

    private void start() {

        countdownTime = 5;
        // The first run disables the code label, so it can't be restarted while the count is
        // running.
        handler.post(countdown);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}

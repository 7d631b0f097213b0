/*
 * Registration screen. It validates phone, verification code, password and the agreement checkbox
 * before calling the presenter's register with the device IMEI. It can also request a code for the
 * phone and open the user agreement page at a URL the presenter supplies. A successful code
 * request starts a 60-second countdown on the code button, driven by a Handler that re-posts a
 * Runnable once a second. registerOk opens BaseInfoActivity and finishes, and onDestroy cancels
 * any pending countdown step.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.AppUtils;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.Util;
import com.bm.ymqy.mine.presenter.RegisterContract;
import com.bm.ymqy.mine.presenter.RegisterPresenter;

/**
 * 用户注册
 * 
 */

public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterPresenter>
		implements RegisterContract.View {

	@BindView(R.id.et_name_register) EditText nameEt;
	@BindView(R.id.et_pwd_register) EditText pwdEt;
	@BindView(R.id.et_code_register) EditText codeEt;
	@BindView(R.id.tv_code_register) TextView tv_code_register;
	@BindView(R.id.cb_yonghuxieyi) CheckBox cb_yonghuxieyi;//勾选用户协议
	@BindView(R.id.btn_register)
	Button btn_register;//到注册详细信息
	@BindView(R.id.ll_register)
	LinearLayout ll_register;
	InputMethodManager imm;

	/**
	 * Seconds left on the code countdown: getCodeOk sets it to 60, each countdown step reads and
	 * then decrements it, and registerOk sets it to 0.
	 */
	private int countdownTime;
	Handler handler;

	@Override protected RegisterPresenter getPresenter() {
		return new RegisterPresenter(this, mDataRepository);
	}

	@Override protected void initViewsAndEvents(Bundle savedInstanceState) {
		setStatusBarColor(R.color.base_green);
		setTitleName("用户注册");
		 imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		ll_register.setFocusable(true);
		ll_register.setFocusableInTouchMode(true);
		ll_register.requestFocus();
		ll_register.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ll_register.setFocusable(true);
				ll_register.setFocusableInTouchMode(true);
				ll_register.requestFocus();
				imm.hideSoftInputFromWindow(ll_register.getWindowToken(),0);
				return false;
			}
		});
		// Created on the main thread, so countdown steps it posts run on the UI thread and may
		// update the code button; it must exist before getCodeOk posts to it.
		handler = new Handler();
	}

	@OnClick({ R.id.btn_register, R.id.tv_code_register, R.id.tv_xieyi_register })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_register://注册
			// Checks run in order and break at the first failure, showing one toast. Only the
			// phone is trimmed, so spaces in the code or password count toward the isEmpty and
			// isPwd checks.
			final String phone = nameEt.getText().toString().trim();
			String code = codeEt.getText().toString();
			String pwd = pwdEt.getText().toString();
			if (phone.isEmpty()) {
				ToastUtils.showMsg("手机号不能为空");
				break;
			}
			if (!Util.isPhoneNum(phone)) {
				ToastUtils.showMsg("手机号格式不正确");
				break;
			}
			if (code.isEmpty()) {
				ToastUtils.showMsg("验证码不能为空");
				break;
			}
			if (pwd.isEmpty()) {
				ToastUtils.showMsg("密码不能为空");
				break;
			}
			if (!Util.isPwd(pwd)) {
				ToastUtils.showMsg("密码格式不正确");
				break;
			}
			if (!cb_yonghuxieyi.isChecked()){
				ToastUtils.showMsg("请您同意用户注册协议");
				break;
			}
			// The device IMEI is sent along with the form as the machine number.
			String machineNo= AppUtils.getIMEI(this);
			mPresenter.register(phone, pwd, code,machineNo);//点击注册按钮请求接口
			break;
		case R.id.tv_code_register:// 获取验证码
			String phone1 = nameEt.getText().toString().trim();
			if (phone1.isEmpty()) {
				ToastUtils.showMsg("手机号不能为空");
				break;
			}
			if (!Util.isPhoneNum(phone1)) {
				ToastUtils.showMsg("手机号格式不正确");
				break;
			}
			mPresenter.getCode(phone1);
			break;
		case R.id.tv_xieyi_register:// 用户协议
			// The URL for this request arrives later in getH5UrlOk, which opens it in WebActivity.
			mPresenter.getH5Url("3");
			break;
			default:
				break;
		}
	}
	/**
	 * Going back from the title bar explicitly reopens LoginActivity and closes this screen.
	 */
	@Override public void clickLeft() {
		super.clickLeft();
		startActivity(LoginActivity.class);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 注册结束
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			finish();
		}
	}

	/**
	 * 倒计时
	 */
	Runnable countdown = new Runnable() {
		// Trace after getCodeOk: the first run sees 60, shows "(60s)", disables the button,
		// schedules the next run in 1000 ms and drops the count to 59. The run that sees 1 shows
		// "(1s)" and schedules once more. The next run sees 0, shows the re-request text and
		// re-enables the button without posting again, which ends the chain.
		@Override public void run() {
			if (countdownTime > 0) {
				String countdownStr = "(" + countdownTime + "s)";
				tv_code_register.setEnabled(false);
				tv_code_register.setText(countdownStr);
				handler.postDelayed(countdown, 1000);
			} else {
				tv_code_register.setText("重新获取");
				tv_code_register.setEnabled(true);
			}
			countdownTime--;
		}
	};

	@Override protected int getContentViewID() {
		return R.layout.ac_register;
	}

	@Override public void registerOk(String message) {
		ToastUtils.showMsg(message);
		// Zeroing the count makes any pending countdown step take its final branch instead of
		// scheduling another.
		countdownTime = 0;
		startActivity(BaseInfoActivity.class);//跳转到基本信息注册
	  	finish();
	}

	@Override public void getCodeOk(String message) {
		ToastUtils.showMsg(message);
		countdownTime = 60;
		// Removing a pending step before posting keeps a repeated successful request from running
		// two chains that would each decrement once a second.
		handler.removeCallbacks(countdown);
		handler.post(countdown);
	}

	@Override public void getH5UrlOk(String url) {
		Bundle b = new Bundle();
		b.putString("title", "用户协议");
		b.putString("url", url);
		startActivity(WebActivity.class, b);
	}

	@Override protected void onDestroy() {
		// Cancels a pending countdown step so it cannot touch the code button after the activity
		// is destroyed.
		handler.removeCallbacks(countdown);
		super.onDestroy();
	}
}

/*
 * Changes the logged-in user's password. The title-bar done view reads the user id from
 * preferences and checks the old, new and confirmation fields in a fixed order; only then does it
 * ask the presenter to update, and each failed check shows one message and stops. Three eye icons
 * toggle masking of their fields through a shared onClick, each icon with its own boolean. On
 * success the presenter calls updateEditPasswordOk, which clears the stored user and opens the
 * login screen. Touching the background layout moves focus to it and hides the keyboard.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bm.ymqy.mine.presenter.EditPasswordContract;
import com.bm.ymqy.mine.presenter.EditPasswordPresenter;

public class EditPasswordActivity extends BaseActivity<EditPasswordContract.View, EditPasswordPresenter> implements EditPasswordContract.View {

    @BindView(R.id.et_newpwd1_edit_pwd)
    EditText et_newpwd1_edit_pwd;
    @BindView(R.id.et_newpwd_edit_pwd)
    EditText et_newpwd_edit_pwd;
    @BindView(R.id.et_oldpwd_edit_pwd)
    EditText et_oldpwd_edit_pwd;
    @BindView(R.id.iv_isshownewpwd1_edit_pwd)
    ImageView iv_isshownewpwd1_edit_pwd;
    @BindView(R.id.iv_isshownewpwd_edit_pwd)
    ImageView iv_isshownewpwd_edit_pwd;
    @BindView(R.id.iv_isshowoldpwd_edit_pwd)
    ImageView iv_isshowoldpwd_edit_pwd;
    @BindView(R.id.ll_edit_pwd)
    LinearLayout ll_edit_pwd;

    /**
     * Re-read on every done click rather than at startup, so a login or logout after the screen
     * opened is picked up.
     */
    String userId;

    /**
     * Masking state for the old, new and confirm fields respectively; true means the last click
     * put that field into the masked password type.
     */
    boolean flag = false;
    boolean flag1 = false;
    boolean flag2 = false;

    InputMethodManager imm;

    @Override
    protected EditPasswordPresenter getPresenter() {
        return new EditPasswordPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("修改密码");

        TextView tv = new TextView(this);
        tv.setText("完成");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SpUtil.getString(EditPasswordActivity.this, MyApplication.USERID);
                // The literal string "null" counts as not logged in, as do null and empty.
                if (userId != null && !userId.equals("") && !userId.equals("null")) {

                    String oldpwd = et_oldpwd_edit_pwd.getText().toString().trim();
                    String pwd = et_newpwd_edit_pwd.getText().toString().trim();
                    String newpwd = et_newpwd1_edit_pwd.getText().toString().trim();

                    if (oldpwd != null && !oldpwd.equals("")) {
                        if (pwd != null && !pwd.equals("")) {
                            // Format rules live in Util.isPwd. The new password is checked before
                            // the confirmation is looked at, so a badly formatted new password
                            // reports that error even when the confirmation is empty.
                            if (!Util.isPwd(pwd)) {
                                ToastUtils.showMsg("新密码格式不正确");
                            } else {
                                if (newpwd != null && !newpwd.equals("")) {
                                    if (!Util.isPwd(newpwd)) {
                                        ToastUtils.showMsg("确认密码格式不正确");
                                    } else {
                                        // Both strings were trimmed, so a trailing space in only
                                        // one field does not cause a mismatch; the comparison is
                                        // otherwise exact and case-sensitive.
                                        if (!pwd.equals(newpwd)) {
                                            ToastUtils.showMsg("新密码与确认密码不一致");
                                        } else {
                                            // Both pwd and newpwd are sent, and at this point they
                                            // are equal.
                                            mPresenter.updateEditPassword(userId, oldpwd, pwd, newpwd);
                                        }
                                    }
                                } else {
                                    ToastUtils.showMsg("确认密码不能为空");
                                }
                            }
                        } else {
                            ToastUtils.showMsg("新密码不能为空");
                        }
                    } else {
                        ToastUtils.showMsg("旧密码不能为空");
                    }
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    // Opens the login screen; this activity is not finished here, so it stays in
                    // the back stack.
                    startActivity(LoginActivity.class);
                }
            }
        });
        setRightTitleView(tv);


        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Making the container focusable and giving it focus at start means it, rather than an
        // edit text, holds focus when the screen opens.
        ll_edit_pwd.setFocusable(true);
        ll_edit_pwd.setFocusableInTouchMode(true);
        ll_edit_pwd.requestFocus();
        ll_edit_pwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ll_edit_pwd.setFocusable(true);
                ll_edit_pwd.setFocusableInTouchMode(true);
                ll_edit_pwd.requestFocus();
                // Returning false lets the touch go on to other handlers after the keyboard is
                // hidden.
                imm.hideSoftInputFromWindow(ll_edit_pwd.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_edit_pwd;
    }

    /**
     * A single handler serves all three eye icons; the binding class routes their clicks here and
     * the view id picks the field.
     */
    @OnClick({R.id.iv_isshowoldpwd_edit_pwd, R.id.iv_isshownewpwd_edit_pwd, R.id.iv_isshownewpwd1_edit_pwd})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_isshowoldpwd_edit_pwd:
                // A click with the flag set shows the text and clears the flag, and a click with
                // it clear masks the text and sets it. Since the flag starts false, the first
                // click masks the field and the second shows it.
                if (flag) {
                    et_oldpwd_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // setSelection places the cursor after the last character, so the user keeps
                    // typing at the end after the type change.
                    et_oldpwd_edit_pwd.setSelection(et_oldpwd_edit_pwd.getText().length());
                    flag = false;
                    iv_isshowoldpwd_edit_pwd.setImageResource(R.drawable.cb_isshow_select);
                } else {
                    et_oldpwd_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_oldpwd_edit_pwd.setSelection(et_oldpwd_edit_pwd.getText().length());
                    flag = true;
                    iv_isshowoldpwd_edit_pwd.setImageResource(R.drawable.cb_isshow_normal);
                }
                break;
            case R.id.iv_isshownewpwd_edit_pwd:
                if (flag1) {
                    et_newpwd_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_newpwd_edit_pwd.setSelection(et_newpwd_edit_pwd.getText().length());
                    flag1 = false;
                    iv_isshownewpwd_edit_pwd.setImageResource(R.drawable.cb_isshow_select);
                } else {
                    et_newpwd_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_newpwd_edit_pwd.setSelection(et_newpwd_edit_pwd.getText().length());
                    flag1 = true;
                    iv_isshownewpwd_edit_pwd.setImageResource(R.drawable.cb_isshow_normal);
                }
                break;
            case R.id.iv_isshownewpwd1_edit_pwd:
                if (flag2) {
                    et_newpwd1_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_newpwd1_edit_pwd.setSelection(et_newpwd1_edit_pwd.getText().length());
                    flag2 = false;
                    iv_isshownewpwd1_edit_pwd.setImageResource(R.drawable.cb_isshow_select);
                } else {
                    et_newpwd1_edit_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_newpwd1_edit_pwd.setSelection(et_newpwd1_edit_pwd.getText().length());
                    flag2 = true;
                    iv_isshownewpwd1_edit_pwd.setImageResource(R.drawable.cb_isshow_normal);
                }
                break;
        }
    }

    @Override
    public void updateEditPasswordOk(String message) {
        ToastUtils.showMsg(message);
        // The stored user is cleared before login opens, so the user has to sign in again with the
        // new password.
        MyApplication.getInstance().clearUser();
        startActivity(LoginActivity.class);
        finish();
    }
}

/*
 * Shows the logged-in user's stored phone number in masked form and lets the user change it or
 * unbind it. Each action first reads the stored user id; when it is missing, the login screen
 * opens with request code 0, and onActivityResult redraws the masked number after a successful
 * login. Unbinding runs through a popup that needs two clicks on its OK button. The second click
 * calls the presenter's unBindingPhone. Its success callback, unBindingPhoneOk, clears the user,
 * opens login and closes this screen, using the popup and flag fields that the click handlers
 * share.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.presenter.BindingPhoneContract;
import com.bm.ymqy.mine.presenter.BindingPhonePresenter;

/**
 * 绑定手机号页面
 */
public class BindingPhoneActivity extends BaseActivity<BindingPhoneContract.View, BindingPhonePresenter> implements BindingPhoneContract.View {
    @BindView(R.id.tv_phone_binding_phone)
    TextView tv_phone_binding_phone;

    /**
     * userId is read again from stored preferences before each action, so a login finished on
     * another screen is picked up; phone holds the stored number that is shown masked.
     */
    String phone,  userId;
    /**
     * The current unbind dialog, kept in a field so that unBindingPhoneOk can dismiss it after the
     * server replies.
     */
    PopupWindowTwoButton popup;
    /**
     * False until the first OK click in the current dialog, true afterwards; it decides whether OK
     * only warns or really unbinds.
     */
    boolean flag;

    @Override
    protected BindingPhonePresenter getPresenter() {
        // The presenter gets this view and the data repository supplied by the base activity.
        return new BindingPhonePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("绑定手机号");
        userId = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERID);
        // A stored id counts as absent when it is null, empty or the literal text "null".
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(BindingPhoneActivity.this, LoginActivity.class);
            // Request code 0 is the one that onActivityResult matches to refresh the shown number.
            startActivityForResult(it,0);
        }else {
            phone = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERPHONE);
            // Keeps the first three characters and everything from index 7 on; for example
            // "13812345678" becomes "138*****5678".
            tv_phone_binding_phone.setText("绑定手机号：" + phone.substring(0, 3) + "*****" + phone.substring(7));
            // The unbind button is built in code and placed on the right of the title bar, and
            // only when a user is logged in.
            TextView tv = new TextView(BindingPhoneActivity.this);
            tv.setText("解绑");
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(14);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login state is checked again at tap time, because it may have changed
                    // since the screen opened.
                    userId = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERID);
                    if (userId == null || userId.equals("") || userId.equals("null")) {
                        ToastUtils.showMsg("您还没有登录");
                        Intent it = new Intent(BindingPhoneActivity.this,LoginActivity.class);
                        startActivityForResult(it,0);
                    } else {
                        popup = new PopupWindowTwoButton(BindingPhoneActivity.this);
                        // Each new dialog starts at the first step, so every unbind attempt needs
                        // two confirmations.
                        flag = false;
                        popup.getTv_content().setText("您确定要解绑吗？");
                        popup.getTv_title().setText("温馨提示");
                        popup.getTv_ok().setText("解绑");
                        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!flag){
                                    // The first click only swaps in a warning that unbinding logs
                                    // the account out, and relabels the button.
                                    popup.getTv_content().setText("解绑手机号后，当前账号会退出登录，确定要解绑吗？");
                                    popup.getTv_ok().setText("解绑手机号");
                                    flag = true;
                                }else {
                                    // Sends the user id read when the unbind title button was
                                    // tapped.
                                    mPresenter.unBindingPhone(userId);
                                }
                            }
                        });

                        popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                        popup.showPopupWindow(contentLl, Gravity.CENTER);
                    }

                }
            });
            setRightTitleView(tv);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_binding_phone;
    }

    @OnClick({R.id.btn_binding_phone})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_binding_phone://更换手机号
                // The change-number button checks login at tap time, the same way the unbind
                // button does.
                userId = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    Intent it = new Intent(this,LoginActivity.class);
                    startActivityForResult(it,0);
                }else {
                    Bundle b = new Bundle();
                    // Passes "state" = "0" to EditPhoneActivity in the bundle.
                    b.putString("state", "0");
                    startActivity(EditPhoneActivity.class, b);
                }

                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen redraws the number; other results leave
        // the screen unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            userId = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERID);
            phone = SpUtil.getString(BindingPhoneActivity.this, MyApplication.USERPHONE);
            // The number is masked from the same positions as in initViewsAndEvents.
            tv_phone_binding_phone.setText("绑定手机号：" + phone.substring(0,3) + "****" + phone.substring(7));
        }
    }

    @Override
    public void unBindingPhoneOk(String message) {
        ToastUtils.showMsg(message);
        // The stored user is cleared before the login screen opens, so that screen starts logged
        // out.
        MyApplication.getInstance().clearUser();
        startActivity(LoginActivity.class);
        // The popup is dismissed before finish(), because it was shown on this activity's content
        // view.
        popup.dismiss();
        finish();
    }
}

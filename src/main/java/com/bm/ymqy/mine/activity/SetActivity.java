/*
 * Settings screen that shows and clears the cache size, opens the agreement and about pages, and
 * switches between logging out and logging in. The exit button's label comes from
 * MyApplication.isLogin when the screen is built, and the code updates it after a logout or a
 * successful login. Agreement and about call the presenter's getH5Url with type "1" or "2". The
 * presenter answers through getH5UrlOk, which opens WebActivity with a title picked from that
 * type. Both logout and plain login open LoginActivity with request code 0. onActivityResult
 * closes this screen unless that login returns RESULT_OK.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.data.RxBus;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.CacheUtil;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.presenter.SetContract;
import com.bm.ymqy.mine.presenter.SetPresenter;
import com.umeng.message.UTrack;

public class SetActivity extends BaseActivity<SetContract.View, SetPresenter> implements SetContract.View {




    /**
     * Kept in a field so the button listeners can dismiss it. A new popup is built on each tap.
     */
    PopupWindowTwoButton popup;
    @BindView(R.id.tv_clear_set)
    TextView tv_clear_set;
    @BindView(R.id.tv_exit_set)
    TextView tv_exit_set;



    @Override
    protected SetPresenter getPresenter() {
        return new SetPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("设置");

        if (MyApplication.getInstance().isLogin()) {
            tv_exit_set.setText("退出登录");
        } else {
            tv_exit_set.setText("登录");
        }
        // Reading the cache size can throw, so the label then falls back to "0M".
        try {
            tv_clear_set.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
            tv_clear_set.setText("0M");
        }

    }


    @OnClick({R.id.tv_center_set, R.id.rl_clear_set, R.id.tv_update_set, R.id.tv_user_agreement_set, R.id.tv_about_set, R.id.tv_exit_set})
    void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.tv_center_set://个人资料
                startActivity(CenterActivity.class);
                break;
            case R.id.rl_clear_set://清除缓存
                // The size is read again after clearing. The "cleared" toast below shows even when
                // this block throws.
                try {
                    CacheUtil.clearAllCache(getApplicationContext());
                    tv_clear_set.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_clear_set.setText("0M");
                }
                ToastUtils.showMsg("缓存已清除");
                break;
            case R.id.tv_update_set://当前版本

                // No check is made, and the message is fixed.
                ToastUtils.showMsg("当前已是最新版本");
                break;
            case R.id.tv_user_agreement_set://用户协议
                mPresenter.getH5Url("1");
                break;
            case R.id.tv_about_set://关于我们
                mPresenter.getH5Url("2");
                break;
            case R.id.tv_exit_set://退出登录
                if (MyApplication.getInstance().isLogin()) {
                    popup = new PopupWindowTwoButton(this);
                    popup.getTv_content().setText("退出登录不会删除任何历史数据，下次登录依然可以使用本账号。");
                    popup.getTv_title().setText("退出登录");
                    popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the push alias keyed by the stored phone under alias type
                            // "userName". The callback ignores the result, so logout goes on
                            // whether or not removal succeeds.
                            MyApplication.getInstance().mPushAgent.deleteAlias(SpUtil.getString(SetActivity.this, "UserPhone"), "userName",
                                    new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean b, String s) {

                                        }
                                    });
                            // The user is cleared before the bus event is posted and before
                            // LoginActivity opens.
                            MyApplication.getInstance().clearUser();
                            tv_exit_set.setText("登录");
                            RxBus.getDefault().post(new RxBusBean("CarFragment"));//通知购物车页面
                            Intent it = new Intent(SetActivity.this, LoginActivity.class);
                            // If the user backs out of this login, onActivityResult gets a non-OK
                            // result and closes settings.
                            startActivityForResult(it, 0);
                            ToastUtils.showMsg("您已退出");
                            popup.dismiss();
                        }
                    });
                    popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    // Shown centred over contentLl from the base activity.
                    popup.showPopupWindow(contentLl, Gravity.CENTER);

                } else {
                    Intent it = new Intent(SetActivity.this, LoginActivity.class);
                    startActivityForResult(it, 0);
                }
                break;


        }

    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_set;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ToastUtils.showMsg("您已登录");
            tv_exit_set.setText("退出登录");
            // Passes RESULT_OK on to whoever opened settings, once this screen finishes.
            setResult(RESULT_OK);
        } else {
            // Any other request code or result closes settings, including backing out of the login
            // opened after logout.
            finish();
        }
    }


    @Override
    public void getH5UrlOk(String type, String url) {
        Bundle b = new Bundle();
        // Any type other than "1" gets the about-us title.
        if (type.equals("1")) {
            b.putString("title", "用户协议");
        } else {
            b.putString("title", "关于我们");
        }
        b.putString("url", url);
        startActivity(WebActivity.class, b);
    }

}

/*
 * Shows the splash layout under a transparent status bar and asks for camera and phone-state
 * permissions each time it resumes. After two seconds it opens the home screen and finishes. The
 * permission callback initializes the video SDK only when the requested permissions are confirmed
 * as granted. A handler owned by the activity carries the delayed launch and is emptied in
 * onDestroy.
 */
package com.bm.ymqy;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.config.Urls;
import com.bm.ymqy.common.widget.SystemBarTintManager;
import com.bm.ymqy.home.activity.HomeActivity;
import com.videogo.openapi.EZOpenSDK;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * 启动页
 */
@InitBase(true)
public class MainActivity extends BaseActivity {

    private final Handler mHandler = new Handler();

    /**
     * onSucceed re-checks the granted list before initializing the SDK. onFailed re-checks the
     * denied list and, if those are in fact held, only shows the success toast. No branch of
     * onFailed initializes the SDK.
     */
    PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

            if (AndPermission.hasPermission(getApplicationContext(), grantPermissions)) {
                EZOpenSDK.initLib(MyApplication.getInstance(), Urls.AppKey, "");

                ToastUtils.showMsg("获取权限成功");

            } else {


                ToastUtils.showMsg("获取权限失败，请打开系统设置自行授权");


            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (AndPermission.hasPermission(getApplicationContext(), deniedPermissions)) {

                ToastUtils.showMsg("获取权限成功");

            } else {

                ToastUtils.showMsg("获取权限失败，请打开系统设置自行授权");

            }
        }
    };

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        initStateBar(R.color.transparent);
        // The 2000 ms timer starts here and does not wait for the permission request to be
        // answered.
        mHandler
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(HomeActivity.class);
                        finish();
                    }
                }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the permission dialog or from settings.
        // Request code 101 is passed back to the listener.
        AndPermission.with(this)
                .requestCode(101)
                .permission(Manifest.permission.CAMERA
                        , Manifest.permission.READ_PHONE_STATE)
                .callback(permissionListener)
                .start();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending launch, so leaving the splash within two seconds does not open the
        // home screen afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_splash;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public void initStateBar(int color) {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(this, true);
        }
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(color);// 通知栏所需颜色
    }

    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves other window flags as they
        // were; setAttributes then applies the change to the window.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}

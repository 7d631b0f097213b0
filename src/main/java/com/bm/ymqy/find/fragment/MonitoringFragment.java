package com.bm.ymqy.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.ezviz.hcnetsdk.EZLoginDeviceInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZHCNetDeviceSDK;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.LogUtil;

/**
 * Logs in to a network camera device on a background thread and plays its live feed on a
 * SurfaceView through the EZ player SDK. Login results come back on the UI thread. On success the
 * login info is stored, and playback starts at once if the fragment is started, or later in
 * onStart. onStop stops, releases and clears the player, so each onStart after a stop builds a new
 * player from the stored login info.
 */
public class MonitoringFragment extends BaseFragment implements SurfaceHolder.Callback {


    @BindView(R.id.surfaceview)
    SurfaceView mSurfaceView;
    private static final String TAG = MonitoringFragment.class.getName();
    private EZPlayer mEZPlayer;                //ezviz播放器对象
    private int mChannelNo;                    //监控通道
    private SurfaceHolder mSurfaceHolder;
    private int mUserId;
    private Thread thread;
    private EZLoginDeviceInfo mLoginInfo;
    /**
     * True between onStart and onStop; it tells onLoginSuccess whether to start playback now or
     * leave that to onStart.
     */
    private boolean mStarted;



    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_monitoring;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The login call returns its result directly, so it runs off the main thread; both
        // outcomes are posted back with runOnUiThread because they touch fields and views.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Returns the login info or throws BaseException, which the catch below turns
                    // into a call to onLoginFailed.
                    final EZLoginDeviceInfo info = EZHCNetDeviceSDK.getInstance().loginDeviceWithUerName("admin", "YOUR_DEVICE_PASSWORD", "192.168.1.111", 8000);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onLoginSuccess(info);
                        }
                    });
                } catch (BaseException e) {
                    e.printStackTrace();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The catch parameter is effectively final, so the posted Runnable can
                            // read its error code and message.
                            onLoginFailed(e.getErrorCode(), e.getMessage());
                        }
                    });


                }
            }
        });
        // The thread starts only when no login info is held; if initViews runs again on an
        // instance that already logged in, onStart reuses the stored info instead.
        if (mLoginInfo == null) {
            thread.start();//启动线程
        }



        mSurfaceHolder = mSurfaceView.getHolder();
        // Registering this fragment as the callback lets surfaceDestroyed detach the player from a
        // surface that is going away.
        mSurfaceHolder.addCallback(this);


    }



    @Override
    protected void loadData() {

    }

    /**
     * Runs on the UI thread; if the fragment is not started, the info is kept and onStart starts
     * playback later.
     */
    public void onLoginSuccess(EZLoginDeviceInfo loginDeviceInfo) {
        mLoginInfo = loginDeviceInfo;
        if (mStarted) {
            startRealPlay(loginDeviceInfo);
        }
    }

    public void onLoginFailed(int errorCode, String errorMsg) {
        // Shows the error code and message joined by a row of underscores.
        ToastUtils.showMsg(errorCode+"____________________"+errorMsg);
    }

    /**
     * Picks the user id and channel from the login info, then creates a player for them, attaches
     * the current surface holder and handler, and starts live playback.
     */
    private void startRealPlay(EZLoginDeviceInfo loginDeviceInfo) {

        // A combined count above 1 uses channel 0, and exactly 1 uses that channel's start channel.
        // For example, 2 analog plus 0 IP gives 0, 1 analog plus 0 IP gives getByStartChan(), and
        // 0 analog plus 1 IP gives getByStartDChan(). A total of 0 leaves mChannelNo and mUserId
        // unchanged.
        if ((loginDeviceInfo.getByChanNum()
                + loginDeviceInfo.getByIPChanNum()) > 1) {
            mChannelNo = 0;       //0 通道不确定

            mUserId = loginDeviceInfo.getLoginId();//登录ID
        } else if ((loginDeviceInfo.getByChanNum()
                + loginDeviceInfo.getByIPChanNum()) == 1) {
            if (loginDeviceInfo.getByChanNum() > 0) {
                mChannelNo = loginDeviceInfo.getByStartChan();  //起始通道
                mUserId = loginDeviceInfo.getLoginId();
            } else {
                mChannelNo = loginDeviceInfo.getByStartDChan();

             mUserId = loginDeviceInfo.getLoginId();
            }
        }

        //创建播放器对象
        mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUserId(
                mUserId, mChannelNo, 1
        );


        //设置播放器SurfaceView
        mEZPlayer.setSurfaceHold(mSurfaceHolder);

        //添加回调
        mEZPlayer.setHandler(mHandler);
        // Playback starts last, after the surface holder and handler are attached.
        mEZPlayer.startRealPlay();
    }
    /**
     * Only logs the what code of each message the player sends; no message changes any state.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.d(TAG, "play msg what = " + msg.what);
            switch (msg.what) {

            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps the latest holder; a player that is already running is not given it here, only
        // players created later by startRealPlay.
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the surface so the player no longer points at a destroyed one; the player
        // itself stays until onStop.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mStarted = true;
        // Without login info there is nothing to play, and a non-null player means one was already
        // created.
        if (mLoginInfo != null && mEZPlayer == null) {
            startRealPlay(mLoginInfo);
        }
    }

    @Override
    public void onStop() {
        // Cleared first, so a login that finishes while the fragment is stopped stores its info
        // without starting playback.
        mStarted = false;
        // Stops before releasing, then clears the field so the next onStart sees null and creates
        // a new player.
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();      //停止视频
            mEZPlayer.release();          //销毁播放器对象
            mEZPlayer = null;
        }
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

/*
 * Plays the live stream of one camera, named by the "deviceSerial" intent extra, full screen
 * through the EZOpenSDK player on a SurfaceView. Playback starts in onResume and stops in onPause.
 * The player is created once, on the first start, and released in onDestroy. Touch gestures on the
 * surface become pan, tilt and zoom commands that run one after another on a background executor.
 * Buttons open a quality popup, start or stop a local MP4 recording that a one-second timer ends
 * after about fifteen seconds, and save a JPEG snapshot. Quality changes and snapshots run on
 * worker threads and report back through mHandler or runOnUiThread.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.MotionEventCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.AudioPlayUtil;
import com.bm.ymqy.common.utils.EZUtils;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants.EZPTZAction;
import com.videogo.openapi.EZConstants.EZPTZCommand;
import com.videogo.openapi.EZConstants.EZVideoLevel;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p/>
 * 直播全屏播放界面
 * <p>
 */
@InitBase(true)
public class FullScreenPlayActivity extends BaseActivity implements SurfaceHolder.Callback {
    //common view
    @BindView(R.id.surfaceview)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.realplay_record_ly)
    LinearLayout realplay_record_ly;
    @BindView(R.id.ib_quality)
    Button ib_quality;

    /**
     * Created lazily by startRealPlay and reused across pause and resume. It stays null while the
     * network is unavailable, so every action that uses it checks for null first.
     */
    private EZPlayer mEZPlayer;
    private PopupWindow mQualityPopupWindow;
    /**
     * Written from the worker thread in setQualityMode and read on the main thread by
     * setVideoLevel. It holds the level asked for on success and VIDEO_LEVEL_FLUNET on failure.
     */
    private EZVideoLevel mCurrentQulityMode;
    /**
     * Taken from the SurfaceView on the first start and replaced by surfaceCreated. It is the
     * holder handed to the player on every start.
     */
    private SurfaceHolder mSurfaceHolder;
    //播放状态：3 播放中，2 已停止，4 已暂停
    private int mStatus = 3;
    private LocalInfo mLocalInfo;
    private String deviceSerial;//摄像头序列号
    private String mRtspUrl = null;
    /**
     * True only between a successful startLocalRecordWithFile and stopRealPlayRecord. The record
     * button uses it to toggle between starting and stopping.
     */
    private boolean mIsRecording = false;
    /**
     * A single worker thread, so a stop queued after a start reaches the SDK in the same order. It
     * is shut down in onDestroy, after which no more commands can be queued.
     */
    private final ExecutorService mPtzExecutor = Executors.newSingleThreadExecutor();
    //点击事件
    private View.OnClickListener mOnPopWndClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.quality_hd_btn:
                    setQualityMode(EZVideoLevel.VIDEO_LEVEL_HD);
                    break;
                case R.id.quality_flunet_btn:
                    setQualityMode(EZVideoLevel.VIDEO_LEVEL_FLUNET);
                    break;
                case R.id.quality_balanced_btn:
                    setQualityMode(EZVideoLevel.VIDEO_LEVEL_BALANCED);
                    break;
                default:
                    break;
            }
        }
    };

    private static final int NONE = 0;//无触摸事件
    private static final int DRAG = 1;//单指滑动事件（处理平移）
    private static final int ZOOM = 2;//多指滑动事件（处理放大缩小）
    /**
     * Gesture state shared by the touch listener. DRAG is set by the first finger, ZOOM by a
     * second finger, and NONE by any finger lifting. From NONE, moves are ignored until the next
     * ACTION_DOWN.
     */
    private int mode = NONE;//初始状态

    private Timer timer;//定时器
    private TimerTask task;//封装定时器任务
    /**
     * Counted up by the timer task off the main thread and reset to 0 by stopUpdateTimer and
     * handleRecordSuccess.
     */
    private int mRecordSecond;//视频录制秒数
    /**
     * Created on the main thread, so its messages run there. startRealPlay also passes it to the
     * player with setHandler, so player messages such as 102 arrive here alongside the 105 and 106
     * sent by setQualityMode.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.d("PlayWonderlandActivity", "play msg what = " + msg.what);
            switch (msg.what) {
                case 105: //切换清晰度成功
                    handleSetVedioModeSuccess();
                    break;
                case 106: //设置清晰度失败
                    handleSetVedioModeFail(msg.arg1);
                    break;
                case 102://设置播放声音
                    setRealPlaySound();
                    break;
            }
        }
    };
    private AudioPlayUtil mAudioPlayUtil;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Used as the camera identity for the player, the quality call and every PTZ command.
        // Channel 1 is always paired with it.
        deviceSerial = getIntent().getStringExtra("deviceSerial");//设备的序列号

        setStatusBarColor(R.color.black);

        mAudioPlayUtil = AudioPlayUtil.getInstance(getApplication());
        // Consumes every event by returning true, so the gesture keeps being delivered. Direction
        // is judged against the ACTION_DOWN point, which is never moved during the drag, so a long
        // swipe sends START on every move event past the threshold.
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            private float mPrimaryLastX;
            private float mPrimaryLastY;
            private float oldDistance;
            private float newDistance;
            private float x;
            private float y;
            public float ComparedX;
            public float ComparedY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                //多点触控
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("ACTION_DOWN");
                        // The first finger fixes the origin from which swipe direction is
                        // measured.
                        mode = DRAG;
                        mPrimaryLastX = event.getX(0);
                        mPrimaryLastY = event.getY(0);
                        break;
                    // A second finger switches to pinch mode, and its starting spread becomes the
                    // reference for every later move.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        System.out.println("ACTION_POINTER_DOWN");
                        mode = ZOOM;
                        //求触摸屏上两个点之间的距离
                        oldDistance = distance(event);
                        break;
                    // Lifting any finger, even the second of a pinch, ends the gesture. Stops are
                    // queued for all six commands, because the code does not track which one was
                    // started.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                        System.out.println("ACTION_POINTER_UP");
                        mode = NONE;
                        //抬起的时候，设置云台停止转动
                        ptzOption(EZPTZCommand.EZPTZCommandUp, EZPTZAction.EZPTZActionSTOP);
                        ptzOption(EZPTZCommand.EZPTZCommandDown, EZPTZAction.EZPTZActionSTOP);
                        ptzOption(EZPTZCommand.EZPTZCommandLeft, EZPTZAction.EZPTZActionSTOP);
                        ptzOption(EZPTZCommand.EZPTZCommandRight, EZPTZAction.EZPTZActionSTOP);
                        ptzOption(EZPTZCommand.EZPTZCommandZoomIn, EZPTZAction.EZPTZActionSTOP);
                        ptzOption(EZPTZCommand.EZPTZCommandZoomOut, EZPTZAction.EZPTZActionSTOP);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        System.out.println("move");
                        //在滑动中，一直更新云台的位置
                        if (mode == ZOOM) {
                            // Each move compares the current spread with the spread at
                            // ACTION_POINTER_DOWN, not with the previous move. For example, old
                            // 300 px and new 250 px sends ZoomOut START, and new 320 px sends
                            // ZoomIn. An equal spread sends nothing.
                            newDistance = distance(event);

                            if (newDistance < oldDistance) {
                                //两指向内靠近时，焦距变小，画面变小
                                ptzOption(EZPTZCommand.EZPTZCommandZoomOut, EZPTZAction.EZPTZActionSTART);

                            } else if (newDistance > oldDistance) {
                                //两指向外扩张时，焦距变大，画面变大
                                ptzOption(EZPTZCommand.EZPTZCommandZoomIn, EZPTZAction.EZPTZActionSTART);
                            }
                        } else {
                            // After a finger lifts, mode is NONE, so the rest of the moves are
                            // ignored until a fresh ACTION_DOWN.
                            if (mode != DRAG) {
                                return true;
                            }
                            //获取x方向的位置信息
                            x = MotionEventCompat.getX(event, 0);
                            //获取y方向的位置信息
                            y = MotionEventCompat.getY(event, 0);
                            //计算x和y的差值
                            ComparedX = x - mPrimaryLastX;
                            // A move counts only past 100 px on one axis, and that axis must be at
                            // least as large as the other. For example, from (200,500) to
                            // (230,380): dx = 30, dy = -120, 500 - 380 = 120 > 100 and |30| <=
                            // |120|, so Up starts. A move to (260,470) crosses no threshold and
                            // sends nothing.
                            ComparedY = y - mPrimaryLastY;

                            //此处是手势识别的方向定义regoin
                            if (mPrimaryLastY - y > 100 && Math.abs(ComparedX) <= Math.abs(ComparedY)) {
                                //往上滑
                                ptzOption(EZPTZCommand.EZPTZCommandUp, EZPTZAction.EZPTZActionSTART);
                                Log.e("play-hahaha", "向上滑");
                            } else if (y - mPrimaryLastY > 100 && Math.abs(ComparedX) <= Math
                                    .abs(ComparedY)) {
                                //往下滑
                                ptzOption(EZPTZCommand.EZPTZCommandDown, EZPTZAction.EZPTZActionSTART);
                                Log.e("play-hahaha", "向下滑");
                            } else if (mPrimaryLastX - x > 100 && Math.abs(ComparedX) >= Math
                                    .abs(ComparedY)) {
                                //往左滑
                                ptzOption(EZPTZCommand.EZPTZCommandLeft, EZPTZAction.EZPTZActionSTART);
                                Log.e("play-hahaha", "向左滑");
                            } else if (x - mPrimaryLastX > 100 && Math.abs(ComparedX) >= Math
                                    .abs(ComparedY)) {
                                //往右滑
                                ptzOption(EZPTZCommand.EZPTZCommandRight, EZPTZAction.EZPTZActionSTART);
                                Log.e("play-hahaha", "向右滑");
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /*
     * 求触摸屏上两点间的距离
     */
    private float distance(MotionEvent event) {
        // Reads pointers 0 and 1, so it needs at least two pointers. It is only called in ZOOM
        // mode, which a second finger going down sets.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The four buttons are bound by ButterKnife to this single handler.
     */
    @OnClick({R.id.ib_left, R.id.ib_quality, R.id.ib_record, R.id.ib_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.ib_quality://画质
                openQualityPopupWindow(ib_quality);
                break;
            case R.id.ib_record://录像
                onRecordBtnClick();
                break;
            case R.id.ib_take_photo:
                onCapturePicBtnClick();
                break;
        }
    }

    /**
     * 点击右下角按钮,显示清晰度选择pop
     *
     * @param anchor
     */
    private void openQualityPopupWindow(View anchor) {
        //判断播放器是否已创建
        if (mEZPlayer != null) {
            // Any popup already showing is closed first, so only one exists at a time.
            closeQualityPopupWindow();

            ViewGroup layoutView = (ViewGroup) ((LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.realplay_quality_items,
                    null, true);
            Button qualityHdBtn = (Button) layoutView.findViewById(R.id.quality_hd_btn);
            qualityHdBtn.setOnClickListener(mOnPopWndClickListener);
            Button qualityBalancedBtn = (Button) layoutView.findViewById(R.id.quality_balanced_btn);
            qualityBalancedBtn.setOnClickListener(mOnPopWndClickListener);
            Button qualityFlunetBtn = (Button) layoutView.findViewById(R.id.quality_flunet_btn);
            qualityFlunetBtn.setOnClickListener(mOnPopWndClickListener);
            qualityFlunetBtn.setVisibility(View.VISIBLE);
            qualityBalancedBtn.setVisibility(View.VISIBLE);
            qualityHdBtn.setVisibility(View.VISIBLE);

            // The height is given in dp and converted to pixels. The same pixel value is used
            // again for the offset below.
            int height = 185;
            height = Utils.dip2px(this, height);

            // The focusable flag is true so the popup takes touch input while it shows.
            mQualityPopupWindow = new PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    height, true);
            mQualityPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The field is cleared before closeQualityPopupWindow runs, which makes that call a
            // no-op here and avoids dismissing a window that is already going away.
            mQualityPopupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mQualityPopupWindow = null;
                            closeQualityPopupWindow();
                        }
                    });
            try {
                // A negative y offset of the anchor's height plus the popup's height places the
                // popup above the button instead of below it, moved 5 dp to the left.
                mQualityPopupWindow.showAsDropDown(anchor, -Utils.dip2px(this, 5),
                        -(anchor.getHeight() + height));
            } catch (Exception e) {
                e.printStackTrace();
                closeQualityPopupWindow();
            }
        }
    }

    /*
     *关闭画质模式切换窗口
     */
    private void closeQualityPopupWindow() {
        // Clearing the reference lets openQualityPopupWindow and the dismiss listener treat null
        // as no popup showing.
        if (mQualityPopupWindow != null) {
            dismissPopWindow(mQualityPopupWindow);
            mQualityPopupWindow = null;
        }
    }

    /**
     * 封装了dismis窗口的方法
     *
     * @param popupWindow 窗口
     */
    private void dismissPopWindow(PopupWindow popupWindow) {
        // Does nothing once the activity is finishing, so no dismiss is attempted while the window
        // is being torn down.
        if (null == popupWindow || isFinishing()) {
            return;
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            //dismiss可能抛出异常，忽略
        }
    }

    /**
     * 设置清晰度模式
     *
     * @param mode
     */
    private void setQualityMode(final EZVideoLevel mode) {
        // Without a network, only a toast is shown. The popup stays open and no worker starts.
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            Utils.showToast(this, R.string.realplay_set_fail_network);
        } else {
            if (mEZPlayer != null) {
                //展示对话框
                showProgressDialog();
                // The SDK call blocks, so it runs on a new thread. The result goes back to the
                // main thread as message 105 or 106, where the dialog, popup and label are
                // handled.
                Thread thr = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Channel 1 is used, as in createPlayer and controlPTZ.
                            EZOpenSDK.getInstance().setVideoLevel(deviceSerial, 1,
                                    mode.getVideoLevel());
                            mCurrentQulityMode = mode;
                            // 通知主线程,切换码率成功
                            Message msg = Message.obtain();
                            msg.what = 105;
                            mHandler.sendMessage(msg);
                            LogUtil.i("tag", "setQualityMode success" + mode.getVideoLevel());
                        } catch (BaseException e) {
                            // On failure the mode becomes FLUNET, so handleSetVedioModeFail labels
                            // the button with the FLUNET text. The SDK error code travels in arg1
                            // for the toast.
                            mCurrentQulityMode = EZVideoLevel.VIDEO_LEVEL_FLUNET;
                            e.printStackTrace();
                            // 通知主线程,切换码率失败
                            Message msg = Message.obtain();
                            msg.what = 106;
                            msg.arg1 = e.getErrorCode();
                            mHandler.sendMessage(msg);
                            LogUtil.i("tag", "setQualityMode fail");
                        }
                    }
                });
                thr.start();
            }
        }
    }

    /*
     *切换码率处理(失败)
     */
    private void handleSetVedioModeFail(int errorCode) {
        // Relabels the button from mCurrentQulityMode, which the worker set before it sent this
        // message.
        hideProgressDialog();
        closeQualityPopupWindow();
        //接口调用失败,恢复以前的值
        setVideoLevel();
        Utils.showToast(this, R.string.realplay_set_vediomode_fail, errorCode);
    }

    /*
     *切换码率处理(成功)
     */
    private void handleSetVedioModeSuccess() {
        // The new level applies to the stream only after playback restarts. The restart happens
        // only while mStatus is 3, since a stopped or paused view has nothing to restart.
        closeQualityPopupWindow();
        setVideoLevel();

        // SystemClock.sleep blocks the calling thread, which here is the main thread, for the 500
        // ms between stop and start. startRealPlay then reuses the existing player.
        if (mStatus == 3) {
            stopRealPlay();
            //延迟500ms 启动播放
            SystemClock.sleep(500);
            startRealPlay();
        }
    }

    /**
     * 停止播放
     */
    private void stopRealPlay() {
        // The status is set to stopped before anything else, and any recording is ended before the
        // stream stops.
        mStatus = 2;
        stopUpdateTimer();

        // Any open recording is finalized before the stream it captures is stopped.
        if (mEZPlayer != null) {
            stopRealPlayRecord();
            mEZPlayer.stopRealPlay();
        }
    }

    /*
     *根据当前码流设置对应的画质显示值
     */
    private void setVideoLevel() {
        // Levels are matched by their numeric value. A level matching none of the three leaves the
        // button text unchanged.
        if (mCurrentQulityMode.getVideoLevel() == EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            ib_quality.setText(R.string.quality_flunet);
        } else if (mCurrentQulityMode.getVideoLevel() == EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            ib_quality.setText(R.string.quality_balanced);
        } else if (mCurrentQulityMode.getVideoLevel() == EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
            ib_quality.setText(R.string.quality_hd);
        }
    }

    /**
     * 开启录制时间更新计时器
     */
    private void startUpdateTimer() {
        // The timer and task are kept after their first creation. stopUpdateTimer cancels and
        // clears them, so each recording gets new ones.
        if (timer == null) {
            timer = new Timer();
        }

        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so UI changes are posted with runOnUiThread. The
                    // first run comes at once, so the display goes 00:01, 00:02, and so on, one
                    // per second.
                    mRecordSecond++;
                    // The 16th tick, about fifteen seconds in, posts a stop. That stop resets the
                    // counter and hides the record bar before the label update posted after it
                    // runs.
                    if (mRecordSecond > 15) {
                        //停止录制，需在主线程操作界面
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopRealPlayRecord();
                            }
                        });
                    }
                    // Pads single digits with a leading 0, for example 7 gives 00:07 and 12 gives
                    // 00:12. The format has no minutes field, which the fifteen-second cap keeps
                    // within range.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecordSecond < 10) {
                                tv_record_time.setText("00:0" + mRecordSecond);
                            } else {
                                tv_record_time.setText("00:" + mRecordSecond);
                            }
                        }
                    });
                }
            };
        }
        // A 1000 ms period with no initial delay.
        timer.schedule(task, 0, 1000);
    }

    /**
     * 关闭录制时间更新计时器
     */
    private void stopUpdateTimer() {
        // Cancelling the Timer ends its thread. Clearing both fields makes the next
        // startUpdateTimer build fresh ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }

        // Resets the counter so the next recording starts from zero.
        mRecordSecond = 0;
    }

    // 录像
    private void onRecordBtnClick() {
        // The same button starts and stops recording, depending on mIsRecording.
        if (mIsRecording) {
            stopRealPlayRecord();
        } else {
            // 抓拍和录像之前,判断SDCard是否可用
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(this, R.string.remoteplayback_SDCard_disable_use);
                return;
            }
            // 判断容量是否不足10M
            if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                Utils.showToast(this, R.string.remoteplayback_record_fail_for_memory);
                return;
            }
            // The storage checks above run even when no player exists yet. In that case nothing
            // else happens.
            if (mEZPlayer != null) {
                mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);

                // The file goes under a folder named by year, month and day. Its name is hours,
                // minutes, seconds and milliseconds, so 14:05:09.123 gives 140509123.mp4.
                Date date = new Date();
                String strRecordFile = Environment.getExternalStorageDirectory().getPath()
                        + "/YMQY/Records/"
                        + String.format("%tY", date) + String.format("%tm", date) + String
                        .format("%td", date) + "/"
                        + String.format("%tH", date) + String
                        .format("%tM", date) + String.format("%tS", date) + String
                        .format("%tL", date)
                        + ".mp4";
                // Recording state and the timer start only after the player accepts the file.
                if (mEZPlayer.startLocalRecordWithFile(strRecordFile)) {
                    handleRecordSuccess(strRecordFile);
                } else {
                    handleRecordFail();
                }
            }
        }
    }

    /*
     *停止录像
     */
    private void stopRealPlayRecord() {
        // Does nothing unless a recording is running, so calls from stopRealPlay, the timer,
        // handleRecordFail and onDestroy are harmless when idle. It also stops the timer, which
        // resets the counter.
        if (mEZPlayer != null && mIsRecording) {
            ToastUtils.showMsg(getResources().getString(R.string.already_saved_to_volume));
            mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);
            mEZPlayer.stopLocalRecord();
            realplay_record_ly.setVisibility(View.GONE);
            mIsRecording = false;
            stopUpdateTimer();
        }
    }

    /*
     *处理录像成功显示情况
     */
    private void handleRecordSuccess(String recordFilePath) {
        // Marks recording as running, shows the bar at 00:00 and starts the one-second ticks that
        // advance it.
        mIsRecording = true;
        realplay_record_ly.setVisibility(View.VISIBLE);
        tv_record_time.setText("00:00");
        mRecordSecond = 0;
        startUpdateTimer();
    }

    /**
     * Shows a toast. If a recording was somehow marked running, it ends it too, so mIsRecording
     * and the bar return to the idle state.
     */
    private void handleRecordFail() {
        Utils.showToast(this, R.string.remoteplayback_record_fail);
        // 录像失败，也需要将状态设置为未录像状态
        if (mIsRecording) {
            stopRealPlayRecord();
        }
    }

    //截图按钮
    private void onCapturePicBtnClick() {
        /**
         * 判断SDCard是否可用
         */
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(this, R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        /**
         * 判断容量是否小于10M,不进行抓拍
         */
        if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
            Utils.showToast(this, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }
        // Storage is checked before the player, so the storage toasts can appear even when nothing
        // is playing.
        if (mEZPlayer == null) {
            return;
        }
        // Capturing and writing the file run off the main thread. Toasts are posted back with
        // runOnUiThread.
        Thread thr = new Thread() {
            @Override
            public void run() {
                // A null bitmap skips saving and shows no message.
                Bitmap bmp = mEZPlayer.capturePicture();
                try {
                    if (bmp != null) {
                        mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);

                        Date date = new Date();
                        final String path = Environment.getExternalStorageDirectory().getPath() + "/YMQY/CapturePicture/"
                                + String.format("%tY", date) +
                                String.format("%tm", date) + String.format("%td", date) + "/"
                                + String.format("%tH", date) + String.format("%tM", date) +
                                String.format("%tS", date) + String.format("%tL", date) + ".jpg";
                        if (TextUtils.isEmpty(path)) {
                            bmp.recycle();
                            bmp = null;
                            return;
                        }

                        // The path follows the same date-folder and time-name pattern as
                        // recordings, with a .jpg extension. It is passed to MediaScanner after
                        // saving.
                        EZUtils.saveCapturePictrue(path, bmp);
                        new MediaScanner(FullScreenPlayActivity.this).scanFile(path, "jpg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showMsg(getResources().getString(R.string.already_saved_to_volume) + path);
                            }
                        });

                    }
                } catch (InnerException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMsg("截图保存失败");
                        }
                    });
                } finally {
                    // The bitmap is recycled on every path once it has been written or has failed.
                    // The early return above recycles it itself.
                    if (bmp != null) {
                        bmp.recycle();
                        bmp = null;
                    }
                }

                super.run();
            }
        };
        thr.start();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_full_screen;
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, reusing the player created the first time.
        super.onResume();
        //开始播放
        startRealPlay();
    }

    @Override
    protected void onPause() {
        // Status 4 marks the view as paused, so a quality change that completes now will not
        // restart the stream. The player is only stopped, not released, so onResume can reuse it.
        super.onPause();
        //停止播放
        mStatus = 4;
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
    }

    @Override
    protected void onDestroy() {
        // A recording is finalized and the timer stopped before the player is released. Shutting
        // down the executor lets queued PTZ commands finish but accepts no new ones.
        stopRealPlayRecord();
        stopUpdateTimer();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mPtzExecutor.shutdown();
        super.onDestroy();
    }

    /*
     *开始云台动作
     */
    private void ptzOption(final EZPTZCommand command, final EZPTZAction action) {
        // Commands run one at a time on a single worker thread, in the order they are issued.
        // Channel 1 and speed 1 are always used.
        mPtzExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // SDK errors are only printed, and a failed command is not retried.
                try {
                    EZOpenSDK.getInstance().controlPTZ(deviceSerial, 1, command,
                            action, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 开始直播
     */
    private void startRealPlay() {
        // The status is set to playing even when the network check below fails and nothing starts.
        hideProgressDialog();
        mStatus = 3;

        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.showMsg("视频播放失败，请检查您的网络");
        } else {
            // The surface callback is registered and the player created only once, because
            // mEZPlayer is never cleared afterwards.
            if (null == mEZPlayer) {
                mSurfaceHolder = mSurfaceView.getHolder();
                mSurfaceHolder.addCallback(this);
                mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, 1);
            }
            mEZPlayer.setPlayVerifyCode("YOUR_VERIFY_CODE");
            // The handler, surface and verify code are set again on every start, so a holder
            // replaced by surfaceCreated is picked up on resume.
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
            mEZPlayer.startRealPlay();
        }
    }

    /*
     *设置声音
     */
    private void setRealPlaySound() {
        // LocalInfo is fetched on first use and its stored sound setting decides whether sound is
        // turned on.
        if (mLocalInfo == null) {
            mLocalInfo = LocalInfo.getInstance();
        }
        // set sound
        if (mEZPlayer != null && null == mRtspUrl) {
            // Applies only when mRtspUrl is null and a player exists.
            if (mLocalInfo.isSoundOpen()) {
                mEZPlayer.openSound();
            } else {
                mEZPlayer.closeSound();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A newly created surface is saved here and given to the player on the next startRealPlay.
        mSurfaceHolder = holder;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is detached so the player stops drawing to it once it is gone.
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(null);
        }
    }

}

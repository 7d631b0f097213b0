/*
 * Shows a live camera stream for one sheep and lets the user steer and zoom the camera, change
 * stream quality, record short clips and take snapshots. Playback starts in onResume through
 * startRealPlay, which creates the EZPlayer once and binds it to the SurfaceView holder and
 * mHandler; onPause, onStop and onDestroy stop it again. Direction and zoom buttons send a start
 * command on touch down and a stop command on release through a single-thread executor. Quality
 * changes run on their own thread and report back to mHandler, which updates the button text and
 * restarts the stream on the main thread. Recording uses mIsRecording and a one-second timer that
 * updates the elapsed-time label and ends a clip after about fifteen seconds; snapshots are
 * captured and saved to external storage on a background thread.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.AudioPlayUtil;
import com.bm.ymqy.common.utils.EZUtils;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants;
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
 * 身临其境：实时视频播放页
 */
public class PlayWonderlandActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Message codes sent by the quality-change thread in setQualityMode to mHandler: 105 leads to
     * handleSetVedioModeSuccess, and 106 leads to handleSetVedioModeFail with the SDK error code
     * in arg1.
     */
    public static final int MSG_SET_VEDIOMODE_SUCCESS = 105;
    public static final int MSG_SET_VEDIOMODE_FAIL = 106;
    /**
     * Never assigned in this class, so the null check in setRealPlaySound depends only on whether
     * the player exists.
     */
    private String mRtspUrl = null;
    /**
     * Holder the player draws into; it is taken from mSurfaceView on first play and replaced by
     * the one passed to surfaceCreated.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * Created on the first startRealPlay and reused across pause and resume; only onDestroy
     * releases it.
     */
    private EZPlayer mEZPlayer;
    @BindView(R.id.surfaceview)
    SurfaceView mSurfaceView;

    @BindView(R.id.ptz_left_btn)
    ImageButton ptzLeftBtn;

    @BindView(R.id.ptz_right_btn)
    ImageButton ptzRightBtn;

    @BindView(R.id.ptz_top_btn)
    ImageButton ptzTopBtn;

    @BindView(R.id.ptz_bottom_btn)
    ImageButton ptzBottomBtn;

    @BindView(R.id.ptz_flip_btn)
    ImageButton ptzFlipBtn;

    @BindView(R.id.ptz_control_ly)
    LinearLayout ptz_control_ly;

    @BindView(R.id.realplay_record_ly)
    LinearLayout realplay_record_ly;

    @BindView(R.id.ib_smaller)
    ImageButton ib_smaller;

    @BindView(R.id.ib_bigger)
    ImageButton ib_bigger;

    @BindView(R.id.ib_record)
    ImageButton ib_record;

    @BindView(R.id.ib_quality)
    Button ib_quality;

    @BindView(R.id.ib_take_photo)
    ImageButton ib_take_photo;

    @BindView(R.id.tv_record_time)
    TextView tv_record_time;

    @BindView(R.id.fullscreen_button)
    ImageButton mFullscreenButton;
    private AudioPlayUtil mAudioPlayUtil;
    /**
     * Timer and task are rebuilt after each stop, because a cancelled java.util.Timer or TimerTask
     * cannot be scheduled again. mRecordSecond counts seconds of the current clip and is
     * incremented on the timer thread.
     */
    private Timer timer;// 计时器
    private TimerTask task;
    private int mRecordSecond;// 录制的时间

    private static final int REALPLAY_STATUS_STOP = 2;
    private static final int REALPLAY_STATUS_PAUSE = 3;
    /**
     * startRealPlay sets this to PAUSE and stopRealPlay sets it to STOP; handleSetVedioModeSuccess
     * restarts the stream only while it is PAUSE.
     */
    private int mStatus = REALPLAY_STATUS_PAUSE;

    // 方向
    private static final int ORIENTATION_PORTRAIT = 1;
    private int mOrientation = ORIENTATION_PORTRAIT;

    /**
     * Device serial shared by the player, the fullscreen screen, the PTZ commands and the quality
     * changes.
     */
    private String deviceSerial = "798403951";

    /**
     * True from a successful startLocalRecordWithFile until stopRealPlayRecord; it makes repeated
     * stop calls harmless and makes the fullscreen button end a running clip first.
     */
    private boolean mIsRecording = false;
    /**
     * One worker thread keeps PTZ start and stop commands in the order the touches arrive;
     * onDestroy shuts it down.
     */
    private final ExecutorService mPtzExecutor = Executors.newSingleThreadExecutor();

    /**
     * Created by a field initializer while the activity is constructed on the main thread, so
     * messages from the player and from the quality thread are handled on the main thread, where
     * views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            LogUtil.d("PlayWonderlandActivity", "play msg what = " + msg.what);
            switch (msg.what) {
                case 102:// 播放成功
                    // 设置声音
                    setRealPlaySound();
                    break;
                case MSG_SET_VEDIOMODE_SUCCESS: {
                    handleSetVedioModeSuccess();
                }
                break;
                case MSG_SET_VEDIOMODE_FAIL: {
                    handleSetVedioModeFail(msg.arg1);
                }
                break;
                default:
                    break;
            }
        }
    };

    String sheepId;
    String sheepName;


    /**
     * No presenter is used; the activity calls the SDK directly.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_play_wonderland;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Requires the launching intent to carry extras holding sheepId and sheepName; without
        // extras, bundle is null and the next reads throw. The name is placed in front of the
        // fixed title suffix.
        setStatusBarColor(R.color.base_green);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        sheepId = bundle.getString("sheepId");
        sheepName = bundle.getString("sheepName");
        setTitleName("" + sheepName + "羊-身临其境");

        // Touch listeners are used instead of click listeners because each press must send a start
        // command on touch down and a stop command on release.
        ptzTopBtn.setOnTouchListener(mOnTouchListener);
        ptzLeftBtn.setOnTouchListener(mOnTouchListener);
        ptzRightBtn.setOnTouchListener(mOnTouchListener);
        ptzBottomBtn.setOnTouchListener(mOnTouchListener);

        ib_bigger.setOnTouchListener(mOnTouchListener);
        ib_smaller.setOnTouchListener(mOnTouchListener);
        mAudioPlayUtil = AudioPlayUtil.getInstance(getApplication());
    }

    @OnClick({R.id.fullscreen_button, R.id.ib_quality, R.id.ib_take_photo, R.id.ib_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fullscreen_button:// 全屏
                // A running clip is ended before leaving, since onPause then stops this screen's
                // stream while the fullscreen screen plays the same device.
                if (mIsRecording) {
                    stopRealPlayRecord();
                }
                Intent intent = new Intent(this, FullScreenPlayActivity.class);
                intent.putExtra("deviceSerial", deviceSerial);
                startActivity(intent);
                break;
            case R.id.ib_quality:// 视频质量
                openQualityPopupWindow(ib_quality);
                break;
            case R.id.ib_record:// 录像
                onRecordBtnClick();
                break;
            case R.id.ib_take_photo:// 拍照
                onCapturePicBtnClick();
                break;
        }
    }

    /**
     * 启动计时器<br>
     * 录像超过15秒自动停止
     *
     */
    private void startUpdateTimer() {
        // Call only on first use or after stopUpdateTimer has cleared the fields: scheduling a
        // task that is already scheduled throws IllegalStateException. Here it is reached only
        // from handleRecordSuccess.
        if (null == timer) {
            timer = new Timer();
        }

        if (null == task) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread. With a start delay of 0 the first tick fires at
                    // once, so the count reads 1 immediately and reaches 16, which ends the clip,
                    // about 15 seconds after recording starts.
                    mRecordSecond++;
                    if (mRecordSecond > 15) {
                        // Stopping touches views and the player, so it is posted to the main
                        // thread; stopUpdateTimer then cancels this timer and resets the count to
                        // 0.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                stopRealPlayRecord();
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Pads single digits, so 7 shows as 00:07 and 12 as 00:12; the minutes
                            // field stays 00, which is enough while clips end after 15 seconds.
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
        // First run at once, then roughly every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    /**
     * 停止计时器
     *
     */
    private void stopUpdateTimer() {
        // Cancels both timer and task and drops the references so the next startUpdateTimer
        // creates fresh ones; resetting the count makes a new clip start from zero.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != task) {
            task.cancel();
            task = null;
        }
        mRecordSecond = 0;
    }

    // 开始或结束录像
    private void onRecordBtnClick() {
        // Acts as a toggle: a second tap while recording ends the clip.
        if (mIsRecording) {
            stopRealPlayRecord();
        } else {
            // Both storage checks run before anything else, so missing or low storage only shows a
            // toast. The threshold of 10485760 bytes is 10 × 1024 × 1024.
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(PlayWonderlandActivity.this, R.string.remoteplayback_SDCard_disable_use);
                return;
            }

            // 剩余空间至少10MB
            if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                Utils.showToast(PlayWonderlandActivity.this, R.string.remoteplayback_record_fail_for_memory);
                return;
            }
            if (mEZPlayer != null) {
                mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);
                // The path is the external storage root, then /YMQY/Records/, then a folder of
                // year, month and day, then a file named by hour, minute, second and milliseconds.
                // Clips from the same day share a folder and differ by time down to the
                // millisecond.
                String strRecord = Environment.getExternalStorageDirectory().getPath() + "/YMQY/Records/";
                Date date = new Date();
                String strDate = String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "/"
                        + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date);
                String strRecordFile = strRecord + strDate + ".mp4";
                // The return value tells whether local recording started. Success sets the
                // recording state and starts the timer; failure goes to handleRecordFail.
                boolean ret = mEZPlayer.startLocalRecordWithFile(strRecordFile);
                if (ret) {
                    handleRecordSuccess(strRecordFile);
                } else {
                    handleRecordFail();
                }
            }
        }
    }

    /**
     * Does nothing unless a player exists and a clip is running, so stopRealPlay, the fullscreen
     * button and the timer can call it without checking first. It stops recording in the SDK,
     * hides the timer row and resets the count.
     */
    private void stopRealPlayRecord() {
        if (mEZPlayer != null) {
            if (mIsRecording) {
                ToastUtils.showMsg(getResources().getString(R.string.already_saved_to_volume));
                mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);
                mEZPlayer.stopLocalRecord();
                realplay_record_ly.setVisibility(View.GONE);
                mIsRecording = false;

                stopUpdateTimer();
            }

        }
    }

    /**
     * The path argument is not stored. The label is set to 00:00 before the timer's first tick
     * replaces it.
     */
    private void handleRecordSuccess(String recordFilePath) {
        mIsRecording = true;
        realplay_record_ly.setVisibility(View.VISIBLE);
        tv_record_time.setText("00:00");
        mRecordSecond = 0;
        startUpdateTimer();
    }

    /**
     * Shows the failure toast and ends any clip already in progress through stopRealPlayRecord.
     */
    private void handleRecordFail() {
        Utils.showToast(PlayWonderlandActivity.this, R.string.remoteplayback_record_fail);
        if (mIsRecording) {
            stopRealPlayRecord();
        }
    }

    /**
     * 抓拍方法<br>
     * 抓拍成功后保存图片并提示保存路径
     *
     */
    private void onCapturePicBtnClick() {
        // Same storage checks and 10 MB floor as recording, with capture-specific messages.
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(PlayWonderlandActivity.this, R.string.remoteplayback_SDCard_disable_use);
            return;
        }

        // 剩余空间至少10MB
        if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
            Utils.showToast(PlayWonderlandActivity.this, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }
        if (mEZPlayer == null) {
            return;
        }
        // capturePicture and the file write run off the main thread; toasts are posted back with
        // runOnUiThread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Bitmap bmp = mEZPlayer.capturePicture();
                try {
                    if (bmp != null) {
                        mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                        Date date = new Date();
                        // Same date-and-time layout as recordings, but under /YMQY/CapturePicture/
                        // with a .jpg suffix.
                        String strRecord = Environment.getExternalStorageDirectory().getPath() + "/YMQY/CapturePicture/";
                        String strDate = String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "/"
                                + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date);
                        final String path = strRecord + strDate + ".jpg";
                        if (TextUtils.isEmpty(path)) {
                            bmp.recycle();
                            bmp = null;
                            return;
                        }
                        // Saving may throw InnerException, which is caught below and shown as a
                        // failure toast on the main thread.
                        EZUtils.saveCapturePictrue(path, bmp);
                        MediaScanner mMediaScanner = new MediaScanner(PlayWonderlandActivity.this);
                        mMediaScanner.scanFile(path, "jpg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showMsg(getResources().getString(R.string.already_saved_to_volume)+path);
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
                    // The bitmap is recycled however the try block ends, because it is no longer
                    // needed once saved or failed.
                    if (bmp != null) {
                        bmp.recycle();
                        bmp = null;
                    }
                }
                super.run();
            }
        };
        thread.start();
    }

    /**************************************** 预览 ******************************************/

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps the holder the system reports; startRealPlay passes it to the player on the next
        // resume.
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the player from the surface that is going away.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
        }
    }

    @Override
    public void onStop() {
        // Stops the stream again after onPause but keeps the player for the next onResume.
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // release frees the player for good. After shutdown the PTZ executor accepts no new tasks,
        // though commands already queued still run.
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
            mEZPlayer.release();
        }
        mPtzExecutor.shutdown();
    }

    @Override
    protected void onResume() {
        // Each return to the foreground restarts the stream, matching the stop in onPause.
        super.onResume();
        startRealPlay();
    }

    private void startRealPlay() {
        // handleSetVedioModeSuccess also reaches this method, so this call closes the dialog shown
        // by setQualityMode.
        hideProgressDialog();
        mStatus = REALPLAY_STATUS_PAUSE;
        //判断网络是否可用
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.showMsg("视频播放失败，请检查您的网络");
        } else {
            // The holder callback is registered only once, when the player is created for
            // deviceSerial with number 1.
            if (mEZPlayer == null) {//首次播放时创建播放实例
                mSurfaceHolder = mSurfaceView.getHolder();
                mSurfaceHolder.addCallback(this);
                mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, 1);
            }
            // 设备验证码
            mEZPlayer.setPlayVerifyCode("YOUR_VERIFY_CODE");
            // Handler, surface and verify code are set on every start, so a holder replaced by
            // surfaceCreated is picked up on resume.
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
            mEZPlayer.startRealPlay();
        }
    }


    @Override
    protected void onPause(){
        super.onPause();
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
    }

    /**************************************** 预览 end******************************************/

    /**************************************** 转动 ******************************************/
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP send commands: down starts moving and up stops the
            // same command. The direction pad background shows an arrow image while pressed and
            // returns to control_bg on release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    switch (v.getId()) {
                        case R.id.ptz_top_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.control_bg);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.ptz_bottom_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.control_bg);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.ptz_left_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.control_bg);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.ptz_right_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.control_bg);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;

                        // The zoom buttons send commands without changing the pad background.
                        case R.id.ib_bigger:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.ib_smaller:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    switch (v.getId()) {
                        case R.id.ptz_top_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.shang);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.ptz_bottom_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.xia);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.ptz_left_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.zuo);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.ptz_right_btn:
                            ptz_control_ly.setBackgroundResource(R.drawable.you);
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;

                        case R.id.ib_bigger:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.ib_smaller:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;

                    }

                // ACTION_DOWN falls through to here and leaves the switch.
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling,
            // such as its pressed state, still runs.
            return false;
        }
    };


    /**
     * 启动云台命令
     *
     * @param command 命令
     * @param action  命令动作
     */
    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        // Presses and releases run one at a time on a single worker thread, in the order they are
        // issued, so the PTZ network call never runs on the main thread.
        mPtzExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    EZOpenSDK openSDK = EZOpenSDK.getInstance();
                    // Uses the same serial and number 1 as the player. A BaseException is only
                    // printed, so a failed command is not retried.
                    openSDK.controlPTZ(deviceSerial, 1, command, action, 2);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**************************************** 质量设置 start******************************************/

    private PopupWindow mQualityPopupWindow;
    /**
     * Opens only once a player exists; any popup already open is closed first, so at most one is
     * shown.
     */
    private void openQualityPopupWindow(View v) {
        if (mEZPlayer != null) {
            closeQualityPopupWindow();
            ViewGroup layout = (ViewGroup) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.realplay_quality_items, null, true);

            Button qualityHdBtn = (Button) layout.findViewById(R.id.quality_hd_btn);
            qualityHdBtn.setOnClickListener(mOnPopWndClickListener);
            Button qualityBalancedBtn = (Button) layout.findViewById(R.id.quality_balanced_btn);
            qualityBalancedBtn.setOnClickListener(mOnPopWndClickListener);
            Button qualityFlunetBtn = (Button) layout.findViewById(R.id.quality_flunet_btn);
            qualityFlunetBtn.setOnClickListener(mOnPopWndClickListener);

            // All three quality buttons are shown, and the popup gets a fixed height of 185 dp
            // converted to pixels.
            int heightDp = 185;
            qualityFlunetBtn.setVisibility(View.VISIBLE);
            qualityBalancedBtn.setVisibility(View.VISIBLE);
            qualityHdBtn.setVisibility(View.VISIBLE);

            int height = Utils.dip2px(this, heightDp);

            // Focusable popup with wrap-content width and the fixed pixel height.
            mQualityPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, height, true);
            mQualityPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The field is cleared before closeQualityPopupWindow runs, so that call finds null
            // and does not dismiss the same window again.
            mQualityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mQualityPopupWindow = null;
                    closeQualityPopupWindow();
                }
            });
            try {
                // The y offset lifts the popup above the button. For a 40 px button at density 2,
                // the popup is 370 px and 3 dp is 6 px, so y = -(40 + 370 + 6) = -416. That leaves
                // the popup's bottom 6 px above the button's top; x moves it 5 dp left.
                mQualityPopupWindow.showAsDropDown(v, -Utils.dip2px(this, 5), -(v.getHeight() + height + Utils.dip2px(this, 3)));
            } catch (Exception e) {
                e.printStackTrace();
                closeQualityPopupWindow();
            }
        }
    }

    private void closeQualityPopupWindow() {
        if (mQualityPopupWindow != null) {
            dismissPopWindow(mQualityPopupWindow);
            mQualityPopupWindow = null;
        }
    }

    /**
     * Skipped while the activity is finishing; any exception from dismiss is swallowed, so closing
     * never throws.
     */
    private void dismissPopWindow(PopupWindow popupWindow) {
        if (popupWindow != null && !isFinishing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The setQualityMode thread writes this before posting its message; setVideoLevel reads it on
     * the main thread.
     */
    private EZConstants.EZVideoLevel mCurrentQulityMode;

    /**
     * Runs on the main thread with the SDK error code. The thread has already set the mode to
     * fluent, so the button shows that label alongside the toast.
     */
    private void handleSetVedioModeFail(int errorCode) {
        hideProgressDialog();
        closeQualityPopupWindow();
        setVideoLevel();
        Utils.showToast(PlayWonderlandActivity.this, R.string.realplay_set_vediomode_fail, errorCode);
    }

    /**
     * Does not hide the progress dialog itself; the restart through startRealPlay does. The
     * restart runs only while mStatus is PAUSE, and the main thread sleeps 500 ms between stop and
     * start.
     */
    private void handleSetVedioModeSuccess() {
        closeQualityPopupWindow();
        setVideoLevel();
        if (mStatus == REALPLAY_STATUS_PAUSE) {
            stopRealPlay();
            SystemClock.sleep(500);
            startRealPlay();
        }
    }

    /**
     * 停止播放
     */
    private void stopRealPlay() {
        // Marks the state as stopped, then ends the timer, then any running clip, then the stream.
        mStatus = REALPLAY_STATUS_STOP;
        stopUpdateTimer();
        if (mEZPlayer != null) {
            stopRealPlayRecord();
            mEZPlayer.stopRealPlay();
        }
    }

    /**
     * 设置播放窗口按钮文字
     */
    private void setVideoLevel() {
        // Compares the numeric levels; if the level matches none of the three, the button text
        // stays as it was.
        if (mCurrentQulityMode.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            ib_quality.setText(R.string.quality_flunet);
        } else if (mCurrentQulityMode.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            ib_quality.setText(R.string.quality_balanced);
        } else if (mCurrentQulityMode.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
            ib_quality.setText(R.string.quality_hd);
        }
    }


    private View.OnClickListener mOnPopWndClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each button maps to one video level; the popup stays open until the result handler
            // closes it.
            switch (v.getId()) {
                case R.id.quality_flunet_btn:
                    setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
                    break;
                case R.id.quality_balanced_btn:
                    setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED);
                    break;
                case R.id.quality_hd_btn:
                    setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
                    break;
            }
        }
    };

    private void setQualityMode(final EZConstants.EZVideoLevel mode) {
        // These checks run before the dialog appears, so a missing network or player changes
        // nothing on screen apart from the toast.
        if (!ConnectionDetector.isNetworkAvailable(this)) {

            Utils.showToast(PlayWonderlandActivity.this, R.string.realplay_set_fail_network);
            return;
        }
        if (mEZPlayer == null) {
            return;
        }
        showProgressDialog();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking SDK call on a new thread; the mode is stored only if the call
                    // returns without an exception.
                    EZOpenSDK.getInstance().setVideoLevel(deviceSerial, 1, mode.getVideoLevel());
                    mCurrentQulityMode = mode;
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_VEDIOMODE_SUCCESS;
                    mHandler.sendMessage(msg);
                    LogUtil.i("tag", "setQualityMode success" + mode.getVideoLevel());
                } catch (BaseException e) {
                    // On failure the stored mode falls back to fluent, which
                    // handleSetVedioModeFail then shows on the button.
                    mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET;
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_VEDIOMODE_FAIL;
                    msg.arg1 = e.getErrorCode();
                    mHandler.sendMessage(msg);
                    LogUtil.i("tag", "setQualityMode fail");
                }
            }
        });
        thread.start();
    }

    /**************************************** 质量设置 end******************************************/

    private LocalInfo mLocalInfo;

    /**
     * 设置播放声音的开启和停止
     *
     */
    private void setRealPlaySound() {
        // LocalInfo is fetched once and reused on later calls.
        if (null == mLocalInfo) {
            mLocalInfo = LocalInfo.getInstance();
        }
        // Runs each time mHandler receives what 102 and sets the player's sound from the saved
        // LocalInfo setting.
        if (mEZPlayer != null && mRtspUrl == null) {
            if (mLocalInfo.isSoundOpen()) {
                mEZPlayer.openSound();
            } else {
                mEZPlayer.closeSound();
            }
        }
    }
}

/*
 * On start the screen reads the sheep and the coupon flag from the launching intent and asks the
 * subclass to load the service info. The subclass's presenter answers through initData, which
 * calls show to store the model and price. Tapping commit checks the login first. It then either
 * commits at once or uploads the recorded voice file and commits from the uploadFile callback.
 * commitOk then closes the screen or opens payment. Recording runs through permission checks,
 * AudioRecordFunc and a one-second ticker thread that posts to UIHandler. mState gates recording,
 * stopping and playback throughout.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.AudioFileFunc;
import com.bm.ymqy.common.utils.AudioRecordFunc;
import com.bm.ymqy.common.utils.ErrorCode;
import com.bm.ymqy.common.views.popupwindow.PopupWindowOneButton;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;

import java.util.ArrayList;

/**
 * 拍照、VCR、洗澡服务（同染色服务）共用的页面：说明、完成时间、价格（用券时划掉），可录一段不超过 60 秒的语音留言，提交后用券直接完成，否则去支付。
 * Each service's subclass names it, passes its calls on to its own presenter and says where its demo link leads.
 */
public abstract class ValueServiceActivity<V, P extends BasePresenter, B> extends BaseActivity<V, P> {

    @BindView(R.id.tv_content_value_service)
    TextView tv_content_value_service;
    @BindView(R.id.tv_time_value_service)
    TextView tv_time_value_service;
    @BindView(R.id.tv_voice_value_service)
    TextView tv_voice_value_service;
    @BindView(R.id.tv_price_value_service)
    TextView tv_price_value_service;
    @BindView(R.id.tv_juan_value_service)
    TextView tv_juan_value_service;
    @BindView(R.id.rl_yuyin_value_service)
    RelativeLayout rl_yuyin_value_service;
    @BindView(R.id.tv_yuyin_value_service)
    TextView tv_yuyin_value_service;

    /**
     * Service item id in appoint/mc/selectIncreaServerInfo, the service's name in the title, and
     * the pay type handed to PayActivity.
     */
    final String serverItemId, name, payType;

    /**
     * Read from the launching intent's extras; the extras must be present or startup fails.
     */
    String sheepId;
    /**
     * Read from preferences at commit time and reused by the upload callback, so both commit paths
     * send the same user.
     */
    String userId;
    String sheepName;
    /**
     * Set by show from the loaded info; null until then, and passed as-is to commit and
     * PayActivity.
     */
    String price;//价格

    /**
     * From the "flag" extra, false when absent. When true it sends isCoupon "0", strikes through
     * the price and ends at finish instead of payment.
     */
    boolean flag1;//是否是卷的标志

    /**
     * Null until show runs, so a demo tap before the info loads does nothing.
     */
    B model;

    /**
     * Null or empty means no voice note, so commit skips the upload; set only by CMD_STOP and
     * emptied by delete and onDestroy.
     */
    String filePath;//录音文件的存放路径

    /**
     * Package-private, so only subclasses in this package can supply the id, name and pay type.
     */
    ValueServiceActivity(String serverItemId, String name, String payType) {
        this.serverItemId = serverItemId;
        this.name = name;
        this.payType = payType;
    }

    /**
     * Called once from initViewsAndEvents; the subclass's presenter replies through initData,
     * which must reach show.
     */
    abstract void requestInfo(String serverItemId);

    /**
     * The presenter's reply is expected at uploadFile(String), which goes on to commit.
     */
    abstract void upload(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> paramList);

    /**
     * isCoupon is "0" with a coupon and "1" without; showLoad is true on the direct path and false
     * after an upload.
     */
    abstract void commit(String userId, String sheepId, String leaveWordUrl, String price, String isCoupon, boolean showLoad);

    /**
     * The screen the 示范 link opens for the loaded service info.
     */
    abstract Intent demo(B model);

    /**
     * The video demo on ExampleActivity (VCR and shower), titled with the service's name.
     */
    Intent videoDemo(String demoUrl, String demoThumbUrl, String demoVideoTime, String demoContent) {
        Intent it = new Intent(this, ExampleActivity.class);
        it.putExtra("title", name);
        it.putExtra("demoUrl", demoUrl);
        it.putExtra("demoThumbUrl", demoThumbUrl);
        it.putExtra("demoVideoTime", demoVideoTime);
        it.putExtra("demoContent", demoContent);
        return it;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_value_service;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        // getExtras() is used unguarded, so callers must pass a Bundle holding sheepId and
        // sheepName.
        sheepId = getIntent().getExtras().getString("sheepId");
        sheepName = getIntent().getExtras().getString("sheepName");
        flag1 = getIntent().getExtras().getBoolean("flag", false);

        // For example, sheepName "A" on the VCR screen gives the title "A增值-VCR服务".
        setTitleName(sheepName + "增值-" + name + "服务");

        // Done last, so flag1 is already set when show reads it.
        requestInfo(serverItemId);
    }

    @OnClick({R.id.tv_commit_value_service, R.id.rl_yuyin_value_service, R.id.iv_clear_value_service, R.id.tv_value_service, R.id.tv_yuyin_value_service})
    void onClick(View v) {
        switch (v.getId()) {
            //提交
            case R.id.tv_commit_value_service:
                // Read fresh on every tap, so logging in from LoginActivity and coming back works
                // without restarting the screen.
                userId = SpUtil.getString(this, MyApplication.USERID);
                // A stored literal "null" string counts as logged out, as do null and empty.
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                } else if (filePath == null || filePath.equals("")) {
                    // No voice note: commit at once with an empty leave-word URL and the loading
                    // indicator shown.
                    commit(userId, sheepId, "", price, flag1 ? "0" : "1", true);
                } else {
                    // With a voice note the upload comes first; the commit happens only in the
                    // uploadFile(String) callback.
                    uploadFile();
                }
                break;
            //示范
            case R.id.tv_value_service:
                // Ignored until show has stored the loaded model.
                if (model != null) {
                    startActivity(demo(model));
                }
                break;
            //播放音频文件
            case R.id.rl_yuyin_value_service:
                play();
                break;
            //删除音频文件
            case R.id.iv_clear_value_service:
                // Playback is stopped before the file it reads is deleted.
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                AudioFileFunc.deleteWavFile();
                // Clearing filePath makes the next commit skip the upload; the voice row is hidden
                // and the record button shown again.
                filePath = "";
                rl_yuyin_value_service.setVisibility(View.GONE);
                tv_yuyin_value_service.setVisibility(View.VISIBLE);
                break;
            //录音
            case R.id.tv_yuyin_value_service:
                // Recording starts only after permissions are held, possibly later from the
                // permission callback.
                requestPermission();
                break;
        }
    }

    /**
     * Shows the loaded service info; the subclasses' initData hand it on.
     */
    void show(B model, String serverContent, String finishTime, String serverPrice) {
        this.model = model;
        tv_content_value_service.setText(serverContent);
        tv_time_value_service.setText(name + "完成时间：" + finishTime);
        price = serverPrice;
        // Shown with a currency sign, for example "30" becomes "¥30"; the same string is sent as
        // the order price.
        tv_price_value_service.setText("¥" + price);
        // flag1 was fixed at startup, so this branch matches the isCoupon value the commit will
        // send.
        if (flag1) {
            tv_juan_value_service.setVisibility(View.VISIBLE);
            // Struck through (16) and anti-aliased (1) when a coupon pays.
            tv_price_value_service.getPaint().setFlags(17);
        } else {
            tv_juan_value_service.setVisibility(View.GONE);
        }
    }

    private void uploadFile() {
        // The recorded file goes in as a file part and the module name as a plain form field.
        ArrayList<UploadParam> fileList = new ArrayList<UploadParam>();
        ArrayList<UploadParam> paramList = new ArrayList<UploadParam>();

        UploadParam u = new UploadParam();
        // The file part key is commonVideo and its value is the local path in filePath.
        u.key = "commonVideo";
        u.value = filePath;
        fileList.add(u);

        UploadParam up = new UploadParam();
        up.key = "modelName";
        up.value = "ymqyvoice";
        paramList.add(up);

        // Relative endpoint; the subclass passes it to its presenter's uploadFile.
        upload("ymqyservice/api/base/commonUpVideo", fileList, paramList);
    }

    /**
     * Upload callback: the voice note's address goes with the order.
     */
    public void uploadFile(String resUrl) {
        // resUrl from the upload becomes the leave-word URL; showLoad is false here, unlike the
        // direct commit.
        commit(userId, sheepId, resUrl, price, flag1 ? "0" : "1", false);
    }

    /**
     * With a coupon the screen just closes. Otherwise it goes on to payment.
     */
    public void commitOk(String msg, OrderBean bean) {
        ToastUtils.showMsg(msg);
        // With a coupon nothing is left to pay, so the screen closes; otherwise the order goes to
        // payment.
        if (flag1) {
            finish();
        } else {
            Intent intent = new Intent(this, PayActivity.class);
            // PayActivity receives the subclass's pay type, the displayed price and the returned
            // order.
            intent.putExtra("type", payType);
            intent.putExtra("money", price);
            intent.putExtra("orderbean", bean);
            startActivity(intent);
        }
    }

    /************************************
     * 录音（同染色服务）
     ************************************/

    private static final int CMD_RECORDING_TIME = 2000;
    /**
     * The CMD_ values are stored under the "cmd" key of each message and picked apart in
     * UIHandler.handleMessage.
     */
    private static final int CMD_RECORDFAIL = 2001;
    private static final int CMD_STOP = 2002;
    /**
     * The format flag record stores in mState while a recording runs.
     */
    private static final int FLAG_WAV = 0;
    private static final int CMD_PLAYFAIL = 2003;
    /**
     * A new popup is made for each recording; the ticker and the stop message update and dismiss
     * it.
     */
    PopupWindowOneButton popup;

    /**
     * -1 means idle; while recording it holds the format flag.
     */
    private int mState = -1;

    /**
     * Seconds. While recording it holds the ticker's latest count; after playback starts it holds
     * the rounded duration of the file.
     */
    int time = 0;

    /**
     * Made in record on the UI thread, so its messages run there even when the ticker thread sends
     * them. Playback's use of it during recording is covered, because mState leaves -1 only after
     * this is created.
     */
    private UIHandler uiHandler;
    private UIThread uiThread;

    /**
     * Only one player exists at a time; a new play releases the previous one first.
     */
    MediaPlayer mMediaPlayer;

    private void play() {
        // While recording, a playback tap shows the 请先录完音 toast one second later instead of
        // playing.
        if (mState != -1) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("cmd", CMD_PLAYFAIL);
            b.putInt("msg", mState);
            msg.setData(b);
            uiHandler.sendMessageDelayed(msg, 1000);
            mState = -1;
        } else {
            // The previous player is stopped and released before a new one is made, so each tap
            // restarts from the file's start.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            // MediaPlayer.create returns null when it cannot prepare the file; then nothing plays
            // and the length label stays as it was.
            mMediaPlayer = MediaPlayer.create(this, Uri.parse(AudioFileFunc.getWavFilePath()));
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                time = mMediaPlayer.getDuration();
                // Milliseconds rounded up to whole seconds.
                if (time % 1000 > 0) {
                    // For example, 4200 ms leaves a remainder of 200, so 4 + 1 = 5 seconds; 4000
                    // ms gives exactly 4.
                    time = time / 1000 + 1;
                } else time = time / 1000;
                // Shown with a trailing apostrophe, for example 5'.
                tv_voice_value_service.setText(time + "'");
            }
        }
    }

    /**
     * Separate request codes let the callback tell which of the two permissions was answered.
     */
    private static final int REQUEST_PRE = 201;

    private static final int REQUEST_WRITE = 202;

    /**
     * Asks for audio, then storage, one at a time; recording starts once both are held.
     */
    private void requestPermission() {
        // Below Android M, permissions are granted at install time, so recording starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Only one permission is asked at a time; on a grant the callback re-enters here
                // and reaches the next check.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PRE);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
            } else {
                record(FLAG_WAV);
            }
        } else {
            record(FLAG_WAV);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PRE) {
            // An empty result array, as from a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予录音权限");
            }
        } else if (requestCode == REQUEST_WRITE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予写SD卡权限");
            }
        }
    }

    private void record(int mFlag) {
        // Resets the counter so the popup starts at 0 seconds.
        time = 0;
        // A fresh handler for each recording; earlier handlers can still deliver any messages they
        // already hold.
        uiHandler = new UIHandler();
        popup = new PopupWindowOneButton(this);
        popup.getTv_content().setText("正在录音中，已录制：" + time + " 秒");
        popup.getTv_ok().setText("完成");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        // The popup is shown before the recorder starts, so a start failure appears inside it.
        popup.showPopupWindow(contentLl, Gravity.CENTER);
        // A second start while one is running shows error code 1002's text instead of starting.
        if (mState != -1) {
            sendCmd(CMD_RECORDFAIL, 1002, 0);
        } else {
            // 1000 is the success result; any other code is shown through ErrorCode.
            int mResult = AudioRecordFunc.getInstance().startRecordAndFile();
            // 1000 means the recording started.
            if (mResult == 1000) {
                uiThread = new UIThread();
                new Thread(uiThread).start();
                // mState is set only after a successful start, so stop and the back key ignore a
                // failed attempt.
                mState = mFlag;
            } else {
                sendCmd(CMD_RECORDFAIL, mResult, 0);
            }
        }
    }

    private void stop() {
        if (mState != -1) {
            // The recorder stops at once; the ticker's loop ends after its current one-second
            // sleep.
            AudioRecordFunc.getInstance().stopRecordAndFile();
            if (uiThread != null)
                uiThread.stopThread();
            if (uiHandler != null) {
                uiHandler.removeCallbacks(uiThread);
            }
            // The file is picked up one second after the recorder stops.
            sendCmd(CMD_STOP, mState, 1000);
            // Back to idle, so a second stop from the button, the 60-second limit or the back key
            // does nothing.
            mState = -1;
        }
    }

    /**
     * Packs the command and its value into the message's data Bundle; the ticker thread calls it
     * too, and delivery happens on uiHandler's thread.
     */
    private void sendCmd(int cmd, int value, long delay) {
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("cmd", cmd);
        b.putInt("msg", value);
        msg.setData(b);
        // delay is in milliseconds; 0 sends the message for handling as soon as the handler's
        // thread is free.
        uiHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Counts whole recorded seconds and posts each count to uiHandler.
     */
    class UIThread implements Runnable {
        /**
         * Counts elapsed seconds, one per loop, starting from 0 for each recording.
         */
        int mTimeMill = 0;
        boolean vRun = true;

        public void stopThread() {
            vRun = false;
        }

        public void run() {
            // The loop checks vRun only after each sleep, so stopThread can still let one more
            // tick be sent.
            while (vRun) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is logged and the loop goes on counting.
                    e.printStackTrace();
                }
                mTimeMill++;
                sendCmd(CMD_RECORDING_TIME, mTimeMill, 0);
            }
        }
    }

    class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            switch (b.getInt("cmd")) {
                case CMD_RECORDING_TIME:
                    int vTime = b.getInt("msg");
                    // Kept in time so the recorded length is available outside the popup.
                    time = vTime;
                    popup.getTv_content().setText("正在录音中，已录制：" + vTime + " 秒");
                    // The tick that posts 60 passes this check, so recording stops at about 60
                    // seconds.
                    if (vTime > 59) {
                        ToastUtils.showLong(ValueServiceActivity.this, "留言时间不可超过60秒");
                        stop();
                    }
                    break;
                case CMD_RECORDFAIL:
                    // The failure code, from the recorder or the duplicate-start code, is turned
                    // into readable text for the popup.
                    String vMsg = ErrorCode.getErrorInfo(ValueServiceActivity.this, b.getInt("msg"));
                    popup.getTv_content().setText("录音失败：" + vMsg);
                    break;
                case CMD_STOP:
                    AudioRecordFunc.getInstance().getRecordFileSize();
                    // Only now does the voice note count for commit; the row swaps from the record
                    // button to playback.
                    filePath = AudioFileFunc.getWavFilePath();
                    rl_yuyin_value_service.setVisibility(View.VISIBLE);
                    tv_yuyin_value_service.setVisibility(View.GONE);
                    // Plays the new recording at once, which also sets the length label.
                    play();
                    popup.dismiss();
                    break;
                case CMD_PLAYFAIL:
                    ToastUtils.showMsg("请先录完音！");
                    break;
            }
        }
    }

    /**
     * Back during a recording stops it and stays on the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 ignores the auto-repeats of a held back key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // During a recording, back only stops it; when idle it closes the screen.
            if (mState != -1) {
                stop();
            } else finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released so it does not keep audio resources after the screen closes.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // A recording still running when the screen is destroyed is stopped and its ticker ended.
        if (mState != -1) {
            AudioRecordFunc.getInstance().stopRecordAndFile();
            if (uiThread != null)
                uiThread.stopThread();
            mState = -1;
        }
        if (uiHandler != null) {
            // Drops pending ticks and a queued stop, so none reach the views of the destroyed
            // screen.
            uiHandler.removeCallbacksAndMessages(null);
        }
        filePath = "";
    }
}

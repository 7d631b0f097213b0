/*
 * Lets a user pick one color per dyeing position for a sheep, optionally record a voice note, and
 * submit the order through the presenter. The presenter fills the screen through initData. That
 * seeds the shared flag list with one default color per type and builds a list whose rows each
 * hold a color grid that writes back into that list. Recording runs through requestPermission,
 * record and stop: a one-second counter thread posts to UIHandler, and mState marks whether a
 * recording is in progress. On submit, a recorded file is uploaded first and the returned message
 * is passed to commit; without one, commit is called directly, and commitOk then closes the screen
 * or opens payment depending on flag1.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.content.Context;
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.AudioFileFunc;
import com.bm.ymqy.common.utils.AudioRecordFunc;
import com.bm.ymqy.common.utils.ErrorCode;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.common.views.popupwindow.PopupWindowOneButton;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.DyeingServiceBean;
import com.bm.ymqy.mine.presenter.DyeingServiceContract;
import com.bm.ymqy.mine.presenter.DyeingServicePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 染色服务
 *
 */
public class DyeingServiceActivity extends BaseActivity<DyeingServiceContract.View, DyeingServicePresenter> implements DyeingServiceContract.View {

    @BindView(R.id.tv_content_dyeing_service)
    TextView tv_content_dyeing_service;
    @BindView(R.id.nslv_ds)
    NoScrollListView nslv_ds;
    @BindView(R.id.tv_time_dyeing_service)
    TextView tv_time_dyeing_service;
    @BindView(R.id.tv_voice_dyeing_service)
    TextView tv_voice_dyeing_service;
    @BindView(R.id.tv_price_dyeing_service)
    TextView tv_price_dyeing_service;
    @BindView(R.id.tv_juan_dyeing_service)
    TextView tv_juan_dyeing_service;
    @BindView(R.id.rl_yuyin_dyeing_service)
    RelativeLayout rl_yuyin_dyeing_service;
    @BindView(R.id.tv_yuyin_dyeing_service)
    TextView tv_yuyin_dyeing_service;

    String sheepId;
    String userId;
    String sheepName;
    String price;//价格

    /**
     * Read from the "flag" extra, defaulting to false. It decides whether the coupon label shows,
     * which paint flags the price text gets, the seventh argument of every commit call, and
     * whether commitOk finishes or opens PayActivity.
     */
    boolean flag1;//是否是卷的标志


    /**
     * One selected color string per color type, indexed by type position. Rows of the list write
     * into it on tap, and getFlag joins it for submission. It stays null until initData runs.
     */
    ArrayList<String> flag;

    /**
     * Null until the presenter delivers data; the demo button does nothing while it is null.
     */
    DyeingServiceBean model;

    /**
     * Empty or null means no voice note, so submit skips the upload. It is set only when a
     * recording stops and cleared on delete and destroy.
     */
    String filePath;//录音文件的存放路径

    @Override
    protected DyeingServicePresenter getPresenter() {
        return new DyeingServicePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        // getExtras() is dereferenced directly, so this screen must be started with an extras
        // bundle carrying at least sheepId and sheepName.
        sheepId = getIntent().getExtras().getString("sheepId");
        sheepName = getIntent().getExtras().getString("sheepName");
        flag1 = getIntent().getExtras().getBoolean("flag", false);

        setTitleName(sheepName + "增值-染色服务");

        // Asynchronous: the result comes back through initData(DyeingServiceBean), which fills the
        // views, the color list and price.
        mPresenter.initData("3");
    }

    @OnClick({R.id.tv_commit_ds, R.id.rl_yuyin_dyeing_service, R.id.iv_clear_dyeing_service, R.id.tv_dyeing_service, R.id.tv_yuyin_dyeing_service})
    void onClick(View v) {
        switch (v.getId()) {
            //提交
            case R.id.tv_commit_ds:
                // A null, empty or literal "null" user id is treated as logged out and sends the
                // user to login instead of submitting.
                userId = SpUtil.getString(this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                } else if (filePath == null || filePath.equals("")) {
                    if (flag1) {
                        mPresenter.commit(userId, sheepId, "", price, "", getFlag(), "0", true);
                    } else {
                        mPresenter.commit(userId, sheepId, "", price, "", getFlag(), "1", true);
                    }
                } else {
                    uploadFile();
                }
                break;
            //示范
            case R.id.tv_dyeing_service:
                // The intent is built before the null check, so if the model has not arrived yet
                // the click just breaks out without starting anything.
                Intent it = new Intent(this, ExampleActivity.class);
                it.putExtra("title", "染色");
                if (model == null) {
                    break;
                }
                it.putExtra("demoUrl", model.getDemoUrl());
                it.putExtra("demoThumbUrl", model.getDemoThumbUrl());
                it.putExtra("demoVideoTime", model.getDemoVideoTime());
                it.putExtra("demoContent", model.getDemoContent());
                startActivity(it);
                break;

            //播放音频文件
            case R.id.rl_yuyin_dyeing_service:
                play();
                break;
            //删除音频文件
            case R.id.iv_clear_dyeing_service:
                // Playback is stopped before the file is deleted. Clearing filePath then makes the
                // next submit take the no-voice branch, and the views swap back to the record
                // button.
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                AudioFileFunc.deleteWavFile();
                filePath = "";
                rl_yuyin_dyeing_service.setVisibility(View.GONE);
                tv_yuyin_dyeing_service.setVisibility(View.VISIBLE);
                break;
            //录音
            case R.id.tv_yuyin_dyeing_service:
                //动态申请权限
                requestPermission();
                break;
        }
    }

    /**
     * Joins the selected colors with underscores in type order, e.g. ["a","b","c"] gives "a_b_c"
     * and a single entry gives "a". A null or empty list gives "".
     */
    private String getFlag() {
        String str = "";
        if (flag != null && flag.size() > 0) {
            for (int i = 0; i < flag.size(); i++) {
                if (i == 0) {
                    str = flag.get(i);
                } else str = str + "_" + flag.get(i);
            }
        }
        return str;
    }

    /**
     * Row views for LvAdapter. The header row uses tv_content, while color rows hide it and show
     * the grid nsgv instead.
     */
    private final class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        NoScrollGridView nsgv;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_dyeing_service;
    }

    @Override
    public void initData(DyeingServiceBean model) {
        this.model = model;
        tv_content_dyeing_service.setText(model.getDemoServerContent());

        tv_time_dyeing_service.setText("染色完成时间：" + model.getDemoFinishTime());


        flag = new ArrayList<>();
        // Slots are created only when there is at least one color and a type list. Otherwise flag
        // stays empty, and the color grids then have no cells to read it.
        if (model.getColorItemList() != null && model.getColorItemList().size() > 0 && model.getColorTypeList() != null) {
            for (int i = 0; i < model.getColorTypeList().size(); i++) {
                // Every slot starts as the first color in the list, so something is selected
                // before the user taps. The list gets one slot per color type (row), which the
                // rows write by type index.
                flag.add(model.getColorItemList().get(0));
            }
        }

        // The list gets one header row plus one row per color type; see LvAdapter.getCount.
        nslv_ds.setAdapter(new LvAdapter(this, model.getColorTypeList(), model.getColorItemList()));


        // Kept for both commit calls and the PayActivity extra, so it must be set before any
        // submit.
        price = model.getServerPrice();

        if (flag1) {
            tv_juan_dyeing_service.setVisibility(View.VISIBLE);
            tv_price_dyeing_service.setText("¥" + price);
            tv_price_dyeing_service.getPaint().setFlags(17);
        } else {
            tv_juan_dyeing_service.setVisibility(View.GONE);
            tv_price_dyeing_service.setText("¥" + price);
        }

    }

    /**
     * The file goes under key "commonVideo" with a "modelName" form parameter. Both lists stay
     * empty if filePath is unset, though the caller only reaches here with a path.
     */
    private void uploadFile() {
        ArrayList<UploadParam> fileList = new ArrayList<UploadParam>();
        ArrayList<UploadParam> paramList = new ArrayList<UploadParam>();

        if (!(filePath == null || filePath.equals(""))) {
            UploadParam u = new UploadParam();
            u.key = "commonVideo";
            u.value = filePath;
            fileList.add(u);

            UploadParam up = new UploadParam();
            up.key = "modelName";
            up.value = "ymqyvoice";
            paramList.add(up);
        }

        mPresenter.uploadFile("ymqyservice/api/base/commonUpVideo", fileList, paramList);
    }

    /**
     * Presenter callback after a successful upload. The returned message becomes the third commit
     * argument in place of the empty string used when there is no recording, and the last argument
     * is false.
     */
    @Override
    public void uploadFile(String message) {
        if (flag1) {
            mPresenter.commit(userId, sheepId, message, price, "", getFlag(), "0", false);
        } else {
            mPresenter.commit(userId, sheepId, message, price, "", getFlag(), "1", false);
        }
    }

    /**
     * Runs after the order is created. In the flag1 case the screen simply closes; otherwise price
     * and the returned order go to PayActivity under type "shower".
     */
    @Override
    public void commitOk(String message, OrderBean bean) {
        ToastUtils.showMsg(message);
        if (flag1) {
            finish();
        } else {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("type", "shower");
            intent.putExtra("money", price);
            intent.putExtra("orderbean", bean);
            startActivity(intent);
        }
    }


    /**
     * Renders one header row followed by one row per color type. Each color row owns a GvAdapter
     * bound to its type index, so taps in that row change only that row's slot in flag.
     */
    class LvAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        List<String> type;
        List<String> color;
        Context context;

        public LvAdapter(Context context, List<String> type, List<String> color) {
            this.type = type;
            this.color = color;
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One extra row for the header. For example, 2 types give 3 rows, and a null or empty
            // type list still shows the header alone.
            int count = 1;
            if (type != null && type.size() > 0) {
                count = type.size() + 1;
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row positions are shifted by one because of the header, so row 1 maps to type 0 and
            // flag slot 0. The header row computes -1 but never uses it.
            final int index = position - 1;

            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_list_dyeing_service, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title_item_list_ds);
                viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content_item_list_ds);
                viewHolder.nsgv = (NoScrollGridView) convertView.findViewById(R.id.nsgv_item_list_ds);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Rows are recycled, so each branch sets visibility for both tv_content and the grid
            // rather than relying on the inflated defaults.
            if (position == 0) {
                viewHolder.tv_title.setText("染色部位");
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.nsgv.setVisibility(View.GONE);
            } else {//颜色
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.nsgv.setVisibility(View.VISIBLE);
                viewHolder.tv_title.setText(type.get(position - 1));
                // All colors are laid out in a single grid line, one column per color.
                viewHolder.nsgv.setNumColumns(color.size());
                // A new adapter is built on every bind, so the selection check marks always
                // reflect the current flag contents.
                final GvAdapter adapter = new GvAdapter(context, color, index);
                viewHolder.nsgv.setAdapter(adapter);

                viewHolder.nsgv.setTag(R.id.idtag, index);

                viewHolder.nsgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The inner position is the tapped grid cell, not the list row. The row's
                        // type index comes from the captured index, and the grid is redrawn so the
                        // check mark moves.
                        flag.set(index, color.get(position));
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }

        /**
         * Shows each color as a cell with a background image and a check mark. The mark is visible
         * only on the cell whose color string equals the row's current flag entry.
         */
        class GvAdapter extends BaseAdapter {
            private LayoutInflater mInflater;
            List<String> color;
            Context context;
            int index;

            public GvAdapter(Context context, List<String> color, int index) {
                this.context = context;
                mInflater = LayoutInflater.from(context);
                this.color = color;
                this.index = index;
            }

            @Override
            public int getCount() {
                // Null or empty color list gives zero cells, which also means flag is never read
                // for that row.
                int count = 0;
                if (color != null && color.size() > 0) {
                    count = color.size();
                }
                return count;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            public View getView(final int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_gv_color_ds, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg_item_gv_color_ds);
                    viewHolder.iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag_item_gv_color_ds);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // Each cell is tagged with its color string under R.id.idtag, separate from the
                // ViewHolder tag.
                convertView.setTag(R.id.idtag, color.get(position));

                // The image is chosen by cell position, not by the color string, so cells 0 to 6
                // get fixed drawables in this order and any later position sets no image.
                switch (position) {
                    case 0://红
                        viewHolder.iv_bg.setImageResource(R.drawable.red_dyeing);
                        break;
                    case 1://橙
                        viewHolder.iv_bg.setImageResource(R.drawable.orange_dyeing);
                        break;
                    case 2://黄
                        viewHolder.iv_bg.setImageResource(R.drawable.yellow_dyeing);
                        break;
                    case 3://绿
                        viewHolder.iv_bg.setImageResource(R.drawable.green);
                        break;
                    case 4://青
                        viewHolder.iv_bg.setImageResource(R.drawable.cyan_dyeing);
                        break;
                    case 5://蓝
                        viewHolder.iv_bg.setImageResource(R.drawable.blue_dyeing);
                        break;
                    case 6://紫
                        viewHolder.iv_bg.setImageResource(R.drawable.purple_dyeing);
                        break;
                }

                if (flag.get(index).equals(color.get(position))) {
                    viewHolder.iv_flag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_flag.setVisibility(View.GONE);
                }


                return convertView;
            }

            private final class ViewHolder {
                ImageView iv_bg;
                ImageView iv_flag;
            }
        }
    }

    /**
     * Message "cmd" values read by UIHandler. FLAG_WAV is both the file type passed to record and
     * the value mState holds while recording.
     */
    private static final int CMD_RECORDING_TIME = 2000;
    private static final int CMD_RECORDFAIL = 2001;
    private static final int CMD_STOP = 2002;
    private static final int FLAG_WAV = 0;
    private static final int CMD_PLAYFAIL = 2003;
    PopupWindowOneButton popup;

    TextView btn_ok;
    View conentView;

    /**
     * -1 means no recording in progress; otherwise it holds the file type being recorded. record,
     * stop, play, back handling and onDestroy all branch on it.
     */
    private int mState = -1;

    /**
     * Shared by recording and playback. It first holds the elapsed recording seconds and is later
     * overwritten with the played file's rounded duration.
     */
    int time = 0;

    private UIHandler uiHandler;
    private UIThread uiThread;

    MediaPlayer mMediaPlayer;

    /**
     * The old player is released before a new one is created from the wav path. MediaPlayer.create
     * returns null if it fails, which play checks.
     */
    private void setPlayer() {
        Uri playUri = Uri.parse(AudioFileFunc.getWavFilePath());
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(this, playUri);
    }

    private void play() {
        // Tapping play while recording only queues a "record first" toast one second later and
        // resets mState.
        if (mState != -1) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("cmd", CMD_PLAYFAIL);
            b.putInt("msg", mState);
            msg.setData(b);
            uiHandler.sendMessageDelayed(msg, 1000);
            mState = -1;
        } else {

            setPlayer();
            if (mMediaPlayer != null && AudioFileFunc.getWavFilePath() != "") {
                // The player from create is already prepared; stop then prepare puts it back in
                // the prepared state before start. Exceptions are only logged, and start still
                // runs.
                mMediaPlayer.stop();

                try {
                    mMediaPlayer.prepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mMediaPlayer.start();
                time = mMediaPlayer.getDuration();

                // Milliseconds are rounded up to whole seconds, e.g. 2300 ms gives 2300 % 1000 =
                // 300 > 0 so 2 + 1 = 3, shown as "3'". 2000 ms gives exactly 2.
                if (time % 1000 > 0) {
                    time = time / 1000 + 1;
                } else time = time / 1000;
                tv_voice_dyeing_service.setText(time + "'");
            } else {
                Log.d("play", "找不到录音文件！！！");
            }
        }
    }


    /************************************
     * requestPermission *
     ************************************/


    private static final int REQUEST_PRE = 201;

    private static final int REQUEST_WRITE = 202;

    /**
     * Asks for one permission at a time: audio first, then storage. Each grant returns through
     * onRequestPermissionsResult, which calls this again to check the next one, and recording
     * starts only once both are held.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PRE);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
                } else
                    record(FLAG_WAV);
            }
        } else {
            record(FLAG_WAV);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant re-runs the permission chain; a denial shows a toast and leaves recording
        // unstarted. Other request codes are ignored.
        if (requestCode == REQUEST_PRE) {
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


    /**
     * @param mFlag
     * @desc start audio recording
     */

    private void record(int mFlag) {
        // The counter and handler are reset each time, and the popup opens before the recorder
        // starts. A failure can then be shown in its text, and its button is the normal way to
        // call stop.
        time = 0;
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

        popup.showPopupWindow(contentLl, Gravity.CENTER);
        // If a recording is already running, no new one starts; the popup instead shows the error
        // text for code 1002.
        if (mState != -1) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("cmd", CMD_RECORDFAIL);
            b.putInt("msg", 1002);
            msg.setData(b);
            uiHandler.sendMessage(msg);
        } else {
            int mResult = -1;
            switch (mFlag) {
                case FLAG_WAV://wav
                    AudioRecordFunc mRecord_1 = AudioRecordFunc.getInstance();
                    mResult = mRecord_1.startRecordAndFile();
                    break;
            }
            // Only a result of 1000 starts the one-second counter thread and marks the state as
            // recording. Any other result is shown in the popup as an error via ErrorCode.
            if (mResult == 1000) {

                uiThread = new UIThread();
                new Thread(uiThread).start();

                mState = mFlag;
            } else {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putInt("cmd", CMD_RECORDFAIL);
                b.putInt("msg", mResult);
                msg.setData(b);
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * @desc stop audio recorder
     */
    private void stop() {
        // Ignored when idle, so a second stop from the button, the 60-second limit or the back key
        // does nothing.
        if (mState != -1) {
            switch (mState) {
                case FLAG_WAV://wav
                    AudioRecordFunc mRecord_1 = AudioRecordFunc.getInstance();
                    mRecord_1.stopRecordAndFile();
                    break;
            }

            if (uiThread != null)
                uiThread.stopThread();

            if (uiHandler != null) {
                uiHandler.removeCallbacks(uiThread);
            }

            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("cmd", CMD_STOP);
            b.putInt("msg", mState);
            msg.setData(b);
            // The stop message is handled one second later, and it carries the file type because
            // mState is cleared right after.
            uiHandler.sendMessageDelayed(msg, 1000);
            mState = -1;
        }

    }

    /**
     * @desc UIThread to count the recordTime
     */
    class UIThread implements Runnable {
        /**
         * Counts whole seconds since the thread started. vRun is checked only after each sleep, so
         * the loop can post one more tick after stopThread.
         */
        int mTimeMill = 0;
        boolean vRun = true;

        public void stopThread() {
            vRun = false;
        }

        public void run() {
            while (vRun) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mTimeMill++;
                Log.d("thread", "mThread........" + mTimeMill);
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putInt("cmd", CMD_RECORDING_TIME);
                b.putInt("msg", mTimeMill);
                msg.setData(b);
                // Ticks reach the activity through uiHandler rather than touching views from this
                // background thread.
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * @desc a Handler to process the info
     */
    class UIHandler extends Handler {
        /**
         * Created in record on the main thread, so its messages are handled there and views can be
         * updated directly.
         */
        public UIHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d("MyHandler", "handleMessage......");
            super.handleMessage(msg);
            Bundle b = msg.getData();
            int vCmd = b.getInt("cmd");
            switch (vCmd) {
                case CMD_RECORDING_TIME:
                    int vTime = b.getInt("msg");
                    time = vTime;
                    popup.getTv_content().setText("正在录音中，已录制：" + vTime + " 秒");
                    // The 60th tick (vTime 60) shows the limit toast and stops, which caps a note
                    // at about 60 seconds.
                    if (vTime > 59) {
                        ToastUtils.showLong(DyeingServiceActivity.this, "留言时间不可超过60秒");
                        stop();
                    }
                    break;

                case CMD_RECORDFAIL:
                    int vErrorCode = b.getInt("msg");
                    String vMsg = ErrorCode.getErrorInfo(DyeingServiceActivity.this,
                            vErrorCode);
                    popup.getTv_content().setText("录音失败：" + vMsg);
                    break;
                case CMD_STOP:
                    int vFileType = b.getInt("msg");
                    switch (vFileType) {
                        case FLAG_WAV://wav
                            AudioRecordFunc mRecord_1 = AudioRecordFunc.getInstance();
                            // Once stopped, the wav path becomes the voice file to upload. The
                            // record button is swapped for the playback row, the note plays once
                            // and the popup closes.
                            mRecord_1.getRecordFileSize();
                            filePath = AudioFileFunc.getWavFilePath();

                            rl_yuyin_dyeing_service.setVisibility(View.VISIBLE);
                            tv_yuyin_dyeing_service.setVisibility(View.GONE);
                            play();
                            popup.dismiss();
                            break;

                    }
                    break;

                case CMD_PLAYFAIL:

                    ToastUtils.showMsg("请先录完音！");
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press during a recording only stops it and keeps the screen open; when
        // idle it finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mState != -1) {
                stop();
            } else finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The player is released, any running recording is stopped, and all pending handler
        // messages, including delayed stop and play-fail messages, are dropped so none reach the
        // destroyed views.
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mState != -1) {
            AudioRecordFunc.getInstance().stopRecordAndFile();
            mState = -1;
        }
        if (uiThread != null) {
            uiThread.stopThread();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        filePath = "";
    }
}

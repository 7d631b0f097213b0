/*
 * Shows the photos of the order named by the intent in a refreshable list, under a header that
 * plays the order's voice message and shows its length. Setup builds the player and the
 * header-wrapped adapter, then asks the presenter for data using the order id and type from the
 * intent. The presenter answers through setData, which fills the shared bean, the voice URL and
 * the list. A long press on an image offers to save it: a worker thread downloads it through Glide
 * and copies it into a folder on external storage. It then asks the media scanner to index the
 * file and posts to the main-thread handler for the success toast.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.anthony.rvhelper.wrapper.HeaderAndFooterWrapper;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.farm.adapter.PhotoDetailAdapter;
import com.bm.ymqy.farm.entitys.PhotoDetailBean;
import com.bm.ymqy.farm.presenter.PhotoDetailContract;
import com.bm.ymqy.farm.presenter.PhotoDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PhotoDetailActivity extends BaseActivity<PhotoDetailContract.View, PhotoDetailPresenter> implements PhotoDetailContract.View, PhotoDetailAdapter.PhotoDetailAdapterOnClick {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private PhotoDetailAdapter innerAdapter;
    /**
     * One player, created in setup and reset before each playback, so a second tap on the header
     * restarts the message; onStop stops it and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;
    private ImageView iv_photo_detail;
    /**
     * Set by setData; while it is null, taps on the header image do nothing.
     */
    private String leaveWordUrl;
    private TextView tv_time;

    /**
     * The latest order data; onLongClick reads image URLs from it by position.
     */
    PhotoDetailBean bean;
    PopupWindowTwoButton popup;
    private String order_id;
    private String serverType;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_photo_detail;
    }

    @Override
    protected PhotoDetailPresenter getPresenter() {
        return new PhotoDetailPresenter(this,mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        List<PhotoDetailBean.ImgListBean> list = new ArrayList<>();
        innerAdapter = new PhotoDetailAdapter(this, R.layout.item_photo_detail, list,this);
        HeaderAndFooterWrapper adapter = new HeaderAndFooterWrapper(innerAdapter);
        View headView =getLayoutInflater().inflate(R.layout.head_photo_detail,null);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(lp2);
        iv_photo_detail=(ImageView) headView.findViewById(R.id.iv_photo_detail);

        iv_photo_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leaveWordUrl == null) {
                    return;
                }
                showProgressDialog();
                try {
                    // reset puts the player back to idle, so setDataSource is accepted after an
                    // earlier playback; prepareAsync keeps the main thread free, and the prepared
                    // or error listener below hides the dialog.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(leaveWordUrl);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed setDataSource never reaches prepare, so the dialog is hidden here.
                    hideProgressDialog();
                }
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                hideProgressDialog();
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                hideProgressDialog();
                // Returning true marks the error as handled, so the player does not go on to
                // report completion.
                return true;
            }
        });
        tv_time = (TextView) headView.findViewById(R.id.tv_time);
        // The header is added before the wrapper is attached, so it shows as the first row, above
        // the images.
        adapter.addHeaderView(headView);
        rvList.setAdapter(adapter);

        order_id = getIntent().getStringExtra("ServerOrderId");
        serverType = getIntent().getStringExtra("serverType");

        // Both extras are required; without them no request is made on open, and each
        // pull-to-refresh just ends the indicator after 2000 ms.
        if (!TextUtils.isEmpty(order_id) && !TextUtils.isEmpty(serverType)) {
            mPresenter.initData(order_id,serverType,refreshView);
        }

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(order_id) && !TextUtils.isEmpty(serverType)) {
                    mPresenter.initData(order_id,serverType,refreshlayout);
                } else {
                    refreshlayout.finishRefresh(2000);
                }

            }
        });
        // Only pull-to-refresh is used; loading more is turned off.
        refreshView.setEnableLoadmore(false);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaPlayer.stop();
    }


    @Override
    public void setData(PhotoDetailBean bean) {
        this.bean = bean;
        leaveWordUrl = bean.getLeaveWordUrl();
        setTitleName(bean.getAppointName());
        innerAdapter.setNewDatas(bean.getImgList());
        // The voice length is followed by two apostrophes, so 12 is shown as 12''.
        tv_time.setText(bean.getVoiceTime() + "''");
    }

    @Override
    public void onLongClick(final int position) {
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("是否保存到相册？");
        popup.getTv_title().setText("提示");
        popup.getTv_ok().setText("保存");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File appDir = new File(Environment.getExternalStorageDirectory(), "ymqy");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The millisecond timestamp gives each save a new name, such as ymqy/<millis>.jpg
                // under the external storage root.
                imagePath = appDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                // Copied into a final local because the thread needs it, and the imagePath field
                // is overwritten by the next save.
                final String savePath = imagePath;
                // Runs off the main thread because getImagePath blocks until the Glide download
                // finishes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //图片的保存
                        String path = getImagePath(bean.getImgList().get(position).getImgUrl());
                        copyFile(path, savePath);
                        // If nothing was copied, there is no scan broadcast and no toast.
                        if (!new File(savePath).exists()) {
                            return;
                        }

                        //保存图片后发送广播通知更新数据库
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = null;
                        File file = new File(savePath);
                        uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        Message message = new Message();
                        message.what = 0;
                        // The toast goes through the handler because this code runs on the worker
                        // thread.
                        handler.sendMessage(message);
                    }
                }).start();
                popup.dismiss();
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
    /**
     * Downloads the image at its original size into Glide's cache, blocks on the future and
     * returns the cached file's path, or null if it was interrupted or failed; the blocking is why
     * only the worker thread calls it.
     */
    private String getImagePath(String imgUrl) {
        String path = null;
        FutureTarget<File> future = Glide.with(this).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Path of the most recent save; read only right after the save handler sets it.
     */
    String imagePath;


    /**
     * Built during construction on the main thread, so handleMessage runs there; every message,
     * whatever its what value, shows the success toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showLong(PhotoDetailActivity.this,"保存图片成功");
            super.handleMessage(msg);
        }
    };
    //复制文件
    public void copyFile(String oldPath, String newPath) {
        int bytesum = 0;
        int byteread = 0;
        try {
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                try {
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1444];
                        while ((byteread = inStream.read(buffer)) != -1) {
                            bytesum += byteread; //字节数 文件大小
                            System.out.println(bytesum);
                            fs.write(buffer, 0, byteread);
                        }
                    } finally {
                        // The nested finally blocks close the output and then the input, each one
                        // even if the copy throws.
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(newPath).delete();

        }

    }
}

/*
 * Shows the detail of a finished video order. initViewsAndEvents builds one voice MediaPlayer,
 * reads the order id and service type, and asks PhotoDetailPresenter for the data, which comes
 * back through setData. setData fills the views, stores the voice-message URL and prepares the
 * video player, and tapping the voice icon then streams that URL. Lifecycle callbacks shut
 * playback down in steps: videos are released on pause, the voice stops on stop, and the
 * MediaPlayer is freed on destroy.
 */
package com.bm.ymqy.mine.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.entitys.PhotoDetailBean;
import com.bm.ymqy.farm.presenter.PhotoDetailContract;
import com.bm.ymqy.farm.presenter.PhotoDetailPresenter;
import com.bumptech.glide.Glide;

import java.io.IOException;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频订单详情（PhotoDetailActivity 的视频版）：extras ServerOrderId、serverType；标题为羊的名字，
 * 上方是语音留言（点击播放），下方播放完成的视频
 */
public class VideoDetailActivity extends BaseActivity<PhotoDetailContract.View, PhotoDetailPresenter> implements PhotoDetailContract.View {

    @BindView(R.id.iv_voice_video_detail)
    ImageView iv_voice_video_detail;
    @BindView(R.id.tv_time_video_detail)
    TextView tv_time_video_detail;
    @BindView(R.id.jc_video_detail)
    JCVideoPlayerStandard jc_video_detail;
    @BindView(R.id.tv_video_time_video_detail)
    TextView tv_video_time_video_detail;

    private MediaPlayer mediaPlayer;
    /**
     * Set by setData; it stays null until data arrives, so voice clicks before that do nothing.
     */
    private String leaveWordUrl;
    private String order_id;
    private String serverType;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_video_detail;
    }

    @Override
    protected PhotoDetailPresenter getPresenter() {
        return new PhotoDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // A static flag of the player library, so it applies to every player in the app, not just
        // this one.
        JCVideoPlayer.SAVE_PROGRESS = false;

        // One player is reused for every voice playback and reset before each new source.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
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
                // Returning true marks the error as handled, so MediaPlayer does not also call a
                // completion listener.
                return true;
            }
        });

        order_id = getIntent().getStringExtra("ServerOrderId");
        serverType = getIntent().getStringExtra("serverType");
        // Loads only when both extras are present.
        if (!TextUtils.isEmpty(order_id) && !TextUtils.isEmpty(serverType)) {
            mPresenter.initData(order_id, serverType, null);
        }
    }

    @OnClick(R.id.iv_voice_video_detail)
    void onVoiceClicked() {
        if (TextUtils.isEmpty(leaveWordUrl)) {
            return;
        }
        showProgressDialog();
        try {
            // reset puts the player back in the idle state, the only state in which setDataSource
            // is accepted, so replaying after an earlier play or error works.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(leaveWordUrl);
            // Preparation runs in the background; onPrepared then hides the dialog and starts
            // playback.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void setData(PhotoDetailBean bean) {
        if (bean == null) {
            return;
        }
        leaveWordUrl = bean.getLeaveWordUrl();
        setTitleName(bean.getAppointName());
        // Seconds with a double-quote mark, e.g. a voiceTime of 15 shows as 15''.
        tv_time_video_detail.setText(bean.getVoiceTime() + "''");
        iv_voice_video_detail.setVisibility(TextUtils.isEmpty(leaveWordUrl) ? View.GONE : View.VISIBLE);
        jc_video_detail.setUp(bean.getResUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, bean.getAppointName() == null ? "" : bean.getAppointName());
        Glide.with(this).load(bean.getThumbUrl()).into(jc_video_detail.thumbImageView);
        tv_video_time_video_detail.setText(bean.getVideoTime() == null ? "" : "视频时长：" + bean.getVideoTime());
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving full
        // screen, and the activity then stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after release so that nothing later uses a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

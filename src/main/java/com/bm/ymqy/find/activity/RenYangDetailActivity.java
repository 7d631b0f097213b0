/*
 * Plays one video item passed in by the list screen and shows its title, date and description. The
 * item arrives as a Parcelable extra under the "item" key. The back and pause handlers reach
 * playback through the player library's static methods.
 */
package com.bm.ymqy.find.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.find.entitys.VideoListBean;
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class RenYangDetailActivity extends BaseActivity {
    @BindView(R.id.video)
    JCVideoPlayerStandard video;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Expects extras holding an "item" Parcelable, as the video list fragment sets; if it is
        // missing, getExtras() or data is null and the next use throws.
        VideoListBean.DataListBean data = getIntent().getExtras().getParcelable("item");
        setTitleName(data.getTitle());
        setStatusBarColor(R.color.base_green);
        video.setUp(data
                .getVideoUrl(), 0
        ,data.getTitle());
        // This flag is static, so turning off saved progress affects every player in the app, not
        // just this one.
        JCVideoPlayer.SAVE_PROGRESS=false;
        // The thumbnail is loaded with Glide from the video URL itself.
        Glide.with(this).load(data.getVideoUrl()).into(video.thumbImageView);
        tvDate.setText(data.getCtimeVal());
        tvDes.setText(data.getVideoContent());
        tvTitle.setText(data.getTitle());
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_renyangdetail;
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open; otherwise the
        // normal back handling runs.
        if (JCVideoPlayer.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}

/*
 * Plays a demo video and shows its duration and description, all taken from intent extras, with no
 * presenter. The title extra names both the screen and the player, and playback is stopped
 * whenever the screen pauses.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 增值服务示范：示范视频（extra demoUrl，封面 demoThumbUrl，时长 demoVideoTime）和示范说明（demoContent）
 */
public class ExampleActivity extends BaseActivity {

    @BindView(R.id.jc_example)
    JCVideoPlayerStandard jc_example;
    @BindView(R.id.tv_time_example)
    TextView tv_time_example;
    @BindView(R.id.tv_content_example)
    TextView tv_content_example;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_example;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        String title = getIntent().getStringExtra("title");
        String demoUrl = getIntent().getStringExtra("demoUrl");
        String demoThumbUrl = getIntent().getStringExtra("demoThumbUrl");
        String demoVideoTime = getIntent().getStringExtra("demoVideoTime");
        String demoContent = getIntent().getStringExtra("demoContent");

        setTitleName(title + "示范");

        // SAVE_PROGRESS is static, so turning it off here affects every JCVideoPlayer in the
        // process from now on, and playback does not resume from saved progress.
        JCVideoPlayer.SAVE_PROGRESS = false;
        jc_example.setUp(demoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, title);
        Glide.with(this).load(demoThumbUrl).into(jc_example.thumbImageView);

        // Without a duration extra the label is blank rather than showing the prefix alone.
        tv_time_example.setText(demoVideoTime == null ? "" : "视频时长：" + demoVideoTime);
        tv_content_example.setText(demoContent);
    }

    @Override
    public void onBackPressed() {
        // The player leaves full screen first; only then does back close the screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players in onPause stops playback when the screen is covered or left, not
        // just when it is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }
}

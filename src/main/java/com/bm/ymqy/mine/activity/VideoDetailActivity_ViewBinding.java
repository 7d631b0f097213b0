/*
 * Finds VideoDetailActivity's voice icon, its two time labels and its video player by id in a root
 * view, and sends clicks on the voice icon to onVoiceClicked(). The constructor throws if an id is
 * missing or has the wrong view type. unbind() clears the fields and removes the one listener, and
 * it can run only once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * The voice icon, kept so unbind can remove its click listener.
   */
  private View view2131493535;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // An activity's root is its window decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_voice_video_detail, "field 'iv_voice_video_detail' and method 'onVoiceClicked'");
    target.iv_voice_video_detail = Utils.castView(view, R.id.iv_voice_video_detail, "field 'iv_voice_video_detail'", ImageView.class);
    view2131493535 = view;
    // Debounced, so a quick double tap does not start two voice preparations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceClicked();
      }
    });
    target.tv_time_video_detail = Utils.findRequiredViewAsType(source, R.id.tv_time_video_detail, "field 'tv_time_video_detail'", TextView.class);
    target.jc_video_detail = Utils.findRequiredViewAsType(source, R.id.jc_video_detail, "field 'jc_video_detail'", JCVideoPlayerStandard.class);
    target.tv_video_time_video_detail = Utils.findRequiredViewAsType(source, R.id.tv_video_time_video_detail, "field 'tv_video_time_video_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_voice_video_detail = null;
    target.tv_time_video_detail = null;
    target.jc_video_detail = null;
    target.tv_video_time_video_detail = null;

    view2131493535.setOnClickListener(null);
    view2131493535 = null;
  }
}

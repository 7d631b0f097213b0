/*
 * Copies the views of the GrowthIndexActivity layout into its fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root view. Each lookup fails at once when a view is missing or has
 * another type, so the layout and the fields must stay in step. Each instance can be unbound only
 * once.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.CircleProgress;

public class GrowthIndexActivity_ViewBinding implements Unbinder {
  private GrowthIndexActivity target;

  @UiThread
  public GrowthIndexActivity_ViewBinding(GrowthIndexActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id in
    // ac_growth_index can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthIndexActivity_ViewBinding(GrowthIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted field name is used in that error message.
    target.tv_max_gi = Utils.findRequiredViewAsType(source, R.id.tv_max_gi, "field 'tv_max_gi'", TextView.class);
    target.tv_renyanzhouqi_gi = Utils.findRequiredViewAsType(source, R.id.tv_renyanzhouqi_gi, "field 'tv_renyanzhouqi_gi'", TextView.class);
    target.tv_chengzhangzhouqi_gi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangzhouqi_gi, "field 'tv_chengzhangzhouqi_gi'", TextView.class);
    target.tv_chengzhangjieduan_gi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangjieduan_gi, "field 'tv_chengzhangjieduan_gi'", TextView.class);
    target.tv_sex_gi = Utils.findRequiredViewAsType(source, R.id.tv_sex_gi, "field 'tv_sex_gi'", TextView.class);
    target.tv_weight_gi = Utils.findRequiredViewAsType(source, R.id.tv_weight_gi, "field 'tv_weight_gi'", TextView.class);
    target.tv_pinzhong_gi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhong_gi, "field 'tv_pinzhong_gi'", TextView.class);
    target.iv_gi = Utils.findRequiredViewAsType(source, R.id.iv_gi, "field 'iv_gi'", ImageView.class);
    target.tv_content_gi = Utils.findRequiredViewAsType(source, R.id.tv_content_gi, "field 'tv_content_gi'", TextView.class);
    target.circle_progress_bar2 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar2, "field 'circle_progress_bar2'", CircleProgress.class);
    target.iv_growth_index_bg = Utils.findRequiredViewAsType(source, R.id.iv_growth_index_bg, "field 'iv_growth_index_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthIndexActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected
    // once the window is gone.
    target.tv_max_gi = null;
    target.tv_renyanzhouqi_gi = null;
    target.tv_chengzhangzhouqi_gi = null;
    target.tv_chengzhangjieduan_gi = null;
    target.tv_sex_gi = null;
    target.tv_weight_gi = null;
    target.tv_pinzhong_gi = null;
    target.iv_gi = null;
    target.tv_content_gi = null;
    target.circle_progress_bar2 = null;
    target.iv_growth_index_bg = null;
  }
}

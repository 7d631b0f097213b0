/*
 * Binds SkillActivity's four views (banner, indicator, pager and scrollable layout) into its
 * fields and nulls them on unbind; no click listener is set, so the binder keeps no views of its
 * own.
 */
package com.bm.ymqy.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bm.ymqy.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    // Looked up by R.id.scrollableLayout although the field is mScrollLayout; the id decides the
    // lookup and the field name only appears in the error text.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollLayout'", ScrollableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillActivity target = this.target;
    // Only one unbind is allowed per binder; a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.magicIndicator = null;
    target.vpPager = null;
    target.mScrollLayout = null;
  }
}

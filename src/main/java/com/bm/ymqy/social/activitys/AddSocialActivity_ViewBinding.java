/*
 * Fills the three @BindView fields of AddSocialActivity with their views by id, looked up in a
 * given root or, by default, the window's decor view, and sets them back to null on unbind.
 */
package com.bm.ymqy.social.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;

public class AddSocialActivity_ViewBinding implements Unbinder {
  private AddSocialActivity target;

  @UiThread
  public AddSocialActivity_ViewBinding(AddSocialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSocialActivity_ViewBinding(AddSocialActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong type; the quoted field name is used in that
    // error.
    target.nsgv_add_social = Utils.findRequiredViewAsType(source, R.id.nsgv_add_social, "field 'nsgv_add_social'", NoScrollGridView.class);
    target.sv_add_social = Utils.findRequiredViewAsType(source, R.id.sv_add_social, "field 'sv_add_social'", ScrollView.class);
    target.et_content_add_social = Utils.findRequiredViewAsType(source, R.id.et_content_add_social, "field 'et_content_add_social'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSocialActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgv_add_social = null;
    target.sv_add_social = null;
    target.et_content_add_social = null;
  }
}

/*
 * Binds the layout views of EditPasswordActivity into its fields and routes clicks on its three
 * eye icons through debounced listeners to the activity's onClick. The icon views are also kept
 * here so unbind can detach their listeners. unbind nulls the activity's fields, may run only
 * once, and throws if the binding was already released.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  private EditPasswordActivity target;

  /**
   * Holds the old-password eye icon; the next two fields hold the new and confirm icons. All three
   * are kept for listener removal in unbind.
   */
  private View view2131231046;

  private View view2131231045;

  private View view2131231044;

  @UiThread
  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The container is used by the activity's initViewsAndEvents for focus handling; a missing id
    // fails here with the quoted description.
    target.ll_edit_pwd = Utils.findRequiredViewAsType(source, R.id.ll_edit_pwd, "field 'll_edit_pwd'", LinearLayout.class);
    target.et_oldpwd_edit_pwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd_edit_pwd, "field 'et_oldpwd_edit_pwd'", EditText.class);
    target.et_newpwd_edit_pwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd_edit_pwd, "field 'et_newpwd_edit_pwd'", EditText.class);
    target.et_newpwd1_edit_pwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd1_edit_pwd, "field 'et_newpwd1_edit_pwd'", EditText.class);
    // One lookup per icon feeds both the typed field and the click listener, and castView checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_isshowoldpwd_edit_pwd, "field 'iv_isshowoldpwd_edit_pwd' and method 'onClick'");
    target.iv_isshowoldpwd_edit_pwd = Utils.castView(view, R.id.iv_isshowoldpwd_edit_pwd, "field 'iv_isshowoldpwd_edit_pwd'", ImageView.class);
    view2131231046 = view;
    // Debouncing drops a rapid repeat tap, so one quick double tap does not toggle the mask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isshownewpwd_edit_pwd, "field 'iv_isshownewpwd_edit_pwd' and method 'onClick'");
    target.iv_isshownewpwd_edit_pwd = Utils.castView(view, R.id.iv_isshownewpwd_edit_pwd, "field 'iv_isshownewpwd_edit_pwd'", ImageView.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isshownewpwd1_edit_pwd, "field 'iv_isshownewpwd1_edit_pwd' and method 'onClick'");
    target.iv_isshownewpwd1_edit_pwd = Utils.castView(view, R.id.iv_isshownewpwd1_edit_pwd, "field 'iv_isshownewpwd1_edit_pwd'", ImageView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasswordActivity target = this.target;
    // Rejects a second unbind, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_edit_pwd = null;
    target.et_oldpwd_edit_pwd = null;
    target.et_newpwd_edit_pwd = null;
    target.et_newpwd1_edit_pwd = null;
    target.iv_isshowoldpwd_edit_pwd = null;
    target.iv_isshownewpwd_edit_pwd = null;
    target.iv_isshownewpwd1_edit_pwd = null;

    // Removing the listeners lets go of the anonymous listener classes, each of which captures the
    // activity.
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
  }
}

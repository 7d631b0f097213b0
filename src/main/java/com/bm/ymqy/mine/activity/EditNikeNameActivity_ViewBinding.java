/*
 * Finds the one required edit text of EditNikeNameActivity in its view tree and stores it in the
 * activity's field. unbind clears that field and may be called only once; it throws if the binding
 * was already released.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class EditNikeNameActivity_ViewBinding implements Unbinder {
  private EditNikeNameActivity target;

  @UiThread
  public EditNikeNameActivity_ViewBinding(EditNikeNameActivity target) {
    // Searches from the window's decor view, so the id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNikeNameActivity_ViewBinding(EditNikeNameActivity target, View source) {
    this.target = target;

    target.et_edit_nikename = Utils.findRequiredViewAsType(source, R.id.et_edit_nikename, "field 'et_edit_nikename'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNikeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_edit_nikename = null;
  }
}

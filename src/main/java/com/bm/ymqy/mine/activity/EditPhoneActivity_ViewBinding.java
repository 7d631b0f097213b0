/*
 * Attaches EditPhoneActivity's view fields and click handler to the inflated layout. The
 * constructor finds each required view by id and checks its type. It gives the submit button and
 * the code label a debouncing listener that calls target.onClick with the tapped view. unbind
 * clears the fields and listeners and rejects a second call.
 */
package com.bm.ymqy.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.ymqy.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  private View btnNextView;
  private View tvCodeView;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // Uses the activity's decor view as the search root, so binding must happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the view is absent or not a LinearLayout.
    target.ll_edit_phone = Utils.findRequiredViewAsType(source, R.id.ll_edit_phone, "field 'll_edit_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_edit_phone, "field 'btn_next_edit_phone' and method 'onClick'");
    target.btn_next_edit_phone = Utils.castView(view, R.id.btn_next_edit_phone, "field 'btn_next_edit_phone'", Button.class);
    // Held after assignment so unbind can still reach the view once the target's field is cleared.
    btnNextView = view;
    // The debouncing wrapper ignores a click that follows immediately after one already being
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_edit_phone, "field 'tv_code_edit_phone' and method 'onClick'");
    target.tv_code_edit_phone = Utils.castView(view, R.id.tv_code_edit_phone, "field 'tv_code_edit_phone'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name_edit_phone = Utils.findRequiredViewAsType(source, R.id.et_name_edit_phone, "field 'et_name_edit_phone'", EditText.class);
    target.et_code_edit_phone = Utils.findRequiredViewAsType(source, R.id.et_code_edit_phone, "field 'et_code_edit_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_edit_phone = null;
    target.btn_next_edit_phone = null;
    target.tv_code_edit_phone = null;
    target.et_name_edit_phone = null;
    target.et_code_edit_phone = null;

    // Removing the listeners ensures a click after unbinding cannot reach the activity's onClick
    // with cleared fields.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}

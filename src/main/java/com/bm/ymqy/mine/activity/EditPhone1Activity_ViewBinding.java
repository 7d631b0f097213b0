/*
 * Connects EditPhone1Activity's annotated fields and its onClick handler to the views in a layout.
 * The constructor looks up each required view by id and casts it to the field's type. The submit
 * button and the code label each get a debouncing listener that forwards to target.onClick. unbind
 * undoes all of this and may run only once per binding.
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

public class EditPhone1Activity_ViewBinding implements Unbinder {
  private EditPhone1Activity target;

  private View btnNextView;
  private View tvCodeView;

  @UiThread
  public EditPhone1Activity_ViewBinding(EditPhone1Activity target) {
    // Binding against the window's decor view means the layout must already be set, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhone1Activity_ViewBinding(final EditPhone1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.ll_edit_phone1 = Utils.findRequiredViewAsType(source, R.id.ll_edit_phone1, "field 'll_edit_phone1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_edit_phone1, "field 'btn_next_edit_phone1' and method 'onClick'");
    target.btn_next_edit_phone1 = Utils.castView(view, R.id.btn_next_edit_phone1, "field 'btn_next_edit_phone1'", Button.class);
    // Kept so unbind can detach the listener after the target field has been nulled.
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
    // which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_edit_phone1, "field 'tv_code_edit_phone1' and method 'onClick'");
    target.tv_code_edit_phone1 = Utils.castView(view, R.id.tv_code_edit_phone1, "field 'tv_code_edit_phone1'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name_edit_phone1 = Utils.findRequiredViewAsType(source, R.id.et_name_edit_phone1, "field 'et_name_edit_phone1'", EditText.class);
    target.et_code_edit_phone1 = Utils.findRequiredViewAsType(source, R.id.et_code_edit_phone1, "field 'et_code_edit_phone1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhone1Activity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_edit_phone1 = null;
    target.btn_next_edit_phone1 = null;
    target.tv_code_edit_phone1 = null;
    target.et_name_edit_phone1 = null;
    target.et_code_edit_phone1 = null;

    // Detaching the listeners stops a late click from calling onClick on an unbound activity whose
    // fields are now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}

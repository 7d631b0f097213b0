package com.bm.ymqy.common.views.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.ymqy.R;

/**
 * A message over a dimmed screen with a single button (确定 by default). It closes only through
 * its button, whose listener the caller sets, and it does not take the focus: the key presses,
 * back included, stay with the activity.
 */
public class PopupWindowOneButton extends BasePopupWindow {

    private final TextView tv_content;
    private final TextView tv_ok;

    public PopupWindowOneButton(Context context) {
        super(context, R.layout.common_pw_one_button, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(false);
        View view = getConentView();
        tv_content = (TextView) view.findViewById(R.id.tv_content_pw_one_button);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok_pw_one_button);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }
}

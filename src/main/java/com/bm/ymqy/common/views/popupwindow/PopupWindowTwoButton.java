package com.bm.ymqy.common.views.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.ymqy.R;

/**
 * A confirm dialog over a dimmed screen: title (温馨提示 by default), message, and the buttons
 * 取消 and 确定. Both buttons and a tap on the dimmed area close it until the caller sets its own
 * listeners.
 */
public class PopupWindowTwoButton extends BasePopupWindow {

    private final TextView tv_title;
    private final TextView tv_content;
    private final TextView tv_ok;
    private final TextView tv_cancel;

    public PopupWindowTwoButton(Context context) {
        super(context, R.layout.common_pw_two_button, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getConentView();
        tv_title = (TextView) view.findViewById(R.id.tv_title_pw_two_button);
        tv_content = (TextView) view.findViewById(R.id.tv_content_pw_two_button);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok_pw_two_button);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel_pw_two_button);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tv_ok.setOnClickListener(close);
        tv_cancel.setOnClickListener(close);
        view.findViewById(R.id.rl_pw_two_button).setOnClickListener(close);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }
}

package com.bm.ymqy.common.views.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.ymqy.R;

/**
 * The third-party account binding dialog: an icon, a title line followed by the account name, a
 * message, and the buttons 取消 and 确定. The cancel button or the name can be hidden. Both
 * buttons and a tap on the dimmed area close it until the caller sets its own listeners.
 */
public class BindingPopupWindow extends BasePopupWindow {

    private final ImageView iv;
    private final TextView tv_title;
    private final TextView tv_name;
    private final TextView tv_content;
    private final TextView tv_ok;
    private final TextView tv_cancel;
    private final View v_divider;

    public BindingPopupWindow(Context context) {
        super(context, R.layout.common_pw_binding, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getConentView();
        iv = (ImageView) view.findViewById(R.id.iv_pw_binding);
        tv_title = (TextView) view.findViewById(R.id.tv_title_pw_binding);
        tv_name = (TextView) view.findViewById(R.id.tv_name_pw_binding);
        tv_content = (TextView) view.findViewById(R.id.tv_content_pw_binding);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok_pw_binding);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel_pw_binding);
        v_divider = view.findViewById(R.id.v_divider_pw_binding);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tv_ok.setOnClickListener(close);
        tv_cancel.setOnClickListener(close);
        view.findViewById(R.id.rl_pw_binding).setOnClickListener(close);
    }

    public ImageView getIv() {
        return iv;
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

    /**
     * Leaves only the OK button, across the whole width.
     */
    public void hideCancel() {
        tv_cancel.setVisibility(View.GONE);
        v_divider.setVisibility(View.GONE);
    }

    /**
     * Hides the account name after the title.
     */
    public void hideName() {
        tv_name.setVisibility(View.GONE);
    }
}

/*
 * SmartRefreshLayout drives this header through RefreshHeader. The constructor builds a centred
 * row holding one TextView with the pull prompt. onStartAnimator switches the text to the loading
 * message when a refresh begins, and onFinish switches it to the finished or failed message.
 */
package com.bm.ymqy.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header (set as SmartRefreshLayout's default in MyApplication): one
 * line of text saying what the refresh is doing.
 */
public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitleText;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16dp of top and bottom padding around one line of text sets the header's height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText(R.string.lib_refresh_pull);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * colors[0] paints the background, colors[1] the text.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        // A null or short array leaves the colours it does not reach unchanged.
        if (colors == null) {
            return;
        }
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        mTitleText.setText(R.string.lib_refresh_loading);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mTitleText.setText(success ? R.string.lib_refresh_finish : R.string.lib_refresh_failed);
        // The return value is the delay in milliseconds before the layout closes the header; 0
        // closes it at once.
        return 0;
    }
}

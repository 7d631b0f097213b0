package com.bm.ymqy.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its {@link ScrollListener} when the user, already at the bottom, keeps
 * pulling up (as "上拉查看图文详情" asks). It fires once per gesture.
 */
public class CustomerScrollView extends ScrollView {

    /**
     * Told when the user pulls up past the bottom.
     */
    public interface ScrollListener {
        void onscroll();
    }

    /**
     * How far past the bottom the finger has to pull, in dp.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private ScrollListener scrollListener;
    private final int pullDistance;
    private float startY = -1;
    private boolean fired;

    public CustomerScrollView(Context context) {
        this(context, null);
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    private boolean isAtBottom() {
        View child = getChildAt(0);
        if (child == null) {
            return true;
        }
        return getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fired = false;
                startY = isAtBottom() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isAtBottom()) {
                    startY = -1;
                } else if (startY < 0) {
                    // The bottom has just been reached: the pull is measured from here.
                    startY = ev.getY();
                } else if (!fired && startY - ev.getY() > pullDistance) {
                    fired = true;
                    if (scrollListener != null) {
                        scrollListener.onscroll();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

package com.bm.ymqy.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.ymqy.R;

/**
 * The flash-sale countdown "HH:MM:SS": set the time left with {@link #setTime(int, int, int)},
 * then {@link #start()} counts it down once a second until it reaches 00:00:00.
 */
public class SnapUpCountDownTimerView extends LinearLayout {

    private final TextView tv_hour;
    private final TextView tv_min;
    private final TextView tv_sec;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long secondsLeft;
    private boolean running;
    /**
     * When the countdown reaches zero, on the SystemClock.elapsedRealtime() scale; kept while
     * running so the count stays right even if ticks are late or the view was detached.
     */
    private long deadline;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = deadline - SystemClock.elapsedRealtime();
            secondsLeft = left <= 0 ? 0 : (left + 999) / 1000;
            show();
            if (secondsLeft > 0) {
                // The next tick falls when the shown second changes.
                long delay = left - (secondsLeft - 1) * 1000;
                handler.postDelayed(this, Math.max(1, delay));
            } else {
                running = false;
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.common_view_countdown_timer, this, true);
        tv_hour = (TextView) findViewById(R.id.tv_hour_countdown);
        tv_min = (TextView) findViewById(R.id.tv_min_countdown);
        tv_sec = (TextView) findViewById(R.id.tv_sec_countdown);
        show();
    }

    /**
     * Sets the time left, shown at once. Negative parts count as 0; minutes and seconds may go
     * beyond 59 and are carried over.
     */
    public void setTime(int hour, int min, int sec) {
        secondsLeft = Math.max(0, hour) * 3600L + Math.max(0, min) * 60L + Math.max(0, sec);
        deadline = SystemClock.elapsedRealtime() + secondsLeft * 1000;
        show();
    }

    /**
     * Starts counting down; starting again while it runs changes nothing.
     */
    public void start() {
        if (running || secondsLeft <= 0) {
            return;
        }
        running = true;
        deadline = SystemClock.elapsedRealtime() + secondsLeft * 1000;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops counting; the time shown stays.
     */
    public void stop() {
        if (running) {
            long left = deadline - SystemClock.elapsedRealtime();
            secondsLeft = left <= 0 ? 0 : (left + 999) / 1000;
            show();
        }
        running = false;
        handler.removeCallbacks(tick);
    }

    private void show() {
        long h = secondsLeft / 3600;
        long m = secondsLeft % 3600 / 60;
        long s = secondsLeft % 60;
        tv_hour.setText(twoDigits(h));
        tv_min.setText(twoDigits(m));
        tv_sec.setText(twoDigits(s));
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    /**
     * A detached view stops ticking but keeps counting: it catches up when attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}

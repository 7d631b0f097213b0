package com.bm.ymqy.common.views.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: rows of text from an {@link ArrayWheelAdapter}, the current one in the
 * middle band. It is dragged or flung and always comes to rest on a row; tapping a row above or
 * below the band scrolls to it.
 * <p>
 * Changing listeners hear every change of the current row (also from
 * {@link #setCurrentItem(int)}); scroll listeners hear when the user starts moving the wheel and
 * when it has come to rest.
 */
public class WheelView extends View {

    /**
     * Text size of the rows in pixels; the row height follows from it. Set it before the wheel is
     * laid out.
     */
    public int TEXT_SIZE;

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int SCROLLING_DURATION = 300;
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;
    private static final int COLOR_LINE = 0xFF3CB371;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    /**
     * How far the rows are moved from rest, in pixels; positive moves them down.
     */
    private int scrollingOffset;
    private boolean isScrollingPerformed;
    private boolean isFlinging;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private int lastScrollY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context, new DecelerateInterpolator());
    }

    // ---------------------------------------------------------------- settings

    /**
     * Replaces the rows. The current row is kept when it still exists, otherwise it goes back to
     * the first row (the changing listeners hear of that).
     */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        stopScrolling();
        this.adapter = adapter;
        scrollingOffset = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            int old = currentItem;
            currentItem = 0;
            if (count > 0) {
                notifyChangingListeners(old, currentItem);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * @param cyclic true lets the wheel run round from the last row to the first
     */
    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    /**
     * @param count how many rows show at once; best odd, so the current row is in the middle
     */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /**
     * Makes index the current row at once. Nothing happens without rows or, on a wheel that is not
     * cyclic, for an index outside them.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        stopScrolling();
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    /**
     * @return the index of the row in the middle band
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    // ---------------------------------------------------------------- listeners

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    // ---------------------------------------------------------------- measuring and drawing

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        return Math.max(1, TEXT_SIZE * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(TEXT_SIZE);
        int wantedHeight = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight() + TEXT_SIZE * 2;
        for (int i = 0; i < getItemsCount(); i++) {
            String text = adapter.getItem(i);
            if (text != null) {
                wantedWidth = Math.max(wantedWidth, (int) textPaint.measureText(text)
                        + getPaddingLeft() + getPaddingRight() + TEXT_SIZE * 2);
            }
        }
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(TEXT_SIZE);
        int itemHeight = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // The band that marks the current row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getPaddingLeft() + width,
                centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getPaddingLeft() + width,
                centerY + itemHeight / 2f, linePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? COLOR_CURRENT : COLOR_OTHER);
            int alpha = (int) (255 * Math.max(0.25f, 1f - distance / (half + 1)));
            textPaint.setAlpha(alpha);
            CharSequence shown = TextUtils.ellipsize(text, textPaint, Math.max(0, width), TextUtils.TruncateAt.END);
            canvas.drawText(shown.toString(), centerX, y + baselineShift, textPaint);
        }
    }

    // ---------------------------------------------------------------- scrolling

    /**
     * Moves the rows by delta pixels, changing the current row each time one passes the middle.
     * A wheel that is not cyclic stops half a row past its first and last rows.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        int newItem = currentItem;
        while (scrollingOffset > itemHeight / 2) {
            if (!isCyclic && newItem == 0) {
                scrollingOffset = Math.min(scrollingOffset, itemHeight / 2);
                break;
            }
            newItem = isCyclic ? (newItem - 1 + count) % count : newItem - 1;
            scrollingOffset -= itemHeight;
        }
        while (scrollingOffset < -itemHeight / 2) {
            if (!isCyclic && newItem == count - 1) {
                scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2);
                break;
            }
            newItem = isCyclic ? (newItem + 1) % count : newItem + 1;
            scrollingOffset += itemHeight;
        }
        if (newItem != currentItem) {
            int old = currentItem;
            currentItem = newItem;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            notifyScrollingStarted();
        }
    }

    /**
     * Slides the rows back so the current row sits exactly in the band.
     */
    private void justify() {
        isFlinging = false;
        if (Math.abs(scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, SCROLLING_DURATION);
            post(animationStep);
        } else {
            scrollingOffset = 0;
            invalidate();
            finishScrolling();
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            notifyScrollingFinished();
        }
        invalidate();
    }

    /**
     * Ends any running animation without telling the listeners.
     */
    private void stopScrolling() {
        removeCallbacks(animationStep);
        scroller.forceFinished(true);
        isFlinging = false;
        isScrollingPerformed = false;
    }

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            boolean running = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                int before = scrollingOffset;
                int item = currentItem;
                doScroll(delta);
                // A fling that hits the end of a wheel which is not cyclic stops there.
                if (isFlinging && before == scrollingOffset && item == currentItem) {
                    scroller.forceFinished(true);
                    running = false;
                }
            }
            if (running && !scroller.isFinished()) {
                postOnAnimationCompat(this);
            } else if (isFlinging) {
                justify();
            } else {
                scrollingOffset = 0;
                finishScrolling();
            }
        }
    };

    private void postOnAnimationCompat(Runnable r) {
        postDelayed(r, 16);
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            if (isScrollingPerformed || isFlinging) {
                removeCallbacks(animationStep);
                scroller.forceFinished(true);
                isFlinging = false;
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            isFlinging = true;
            lastScrollY = 0;
            scroller.fling(0, 0, 0, (int) velocityY / 2, 0, 0, -0x3FFFFFFF, 0x3FFFFFFF);
            post(animationStep);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int count = getItemsCount();
            if (count == 0) {
                return false;
            }
            float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            int rows = Math.round((e.getY() - centerY - scrollingOffset) / getItemHeight());
            int target = currentItem + rows;
            if (rows == 0 || (!isCyclic && (target < 0 || target >= count))) {
                return false;
            }
            startScrolling();
            isFlinging = false;
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -rows * getItemHeight() - scrollingOffset, SCROLLING_DURATION);
            post(animationStep);
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && !isFlinging && scroller.isFinished() && isScrollingPerformed) {
            justify();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(animationStep);
        super.onDetachedFromWindow();
    }
}

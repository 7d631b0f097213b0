package com.bm.ymqy.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A slim rounded progress bar for flash-sale items: a pale track and a filled part for progress
 * out of 100, which can grow to a value with an animation.
 */
public class SProgress extends View {

    private static final int MAX = 100;
    private static final int COLOR_TRACK = 0xFFFFE0D6;
    private static final int COLOR_PROGRESS = 0xFFFF5722;
    private static final int ANIMATION_DURATION = 800;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int defaultHeight;
    private float progress;
    private ValueAnimator animator;

    public SProgress(Context context) {
        this(context, null);
    }

    public SProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultHeight = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        trackPaint.setColor(COLOR_TRACK);
        progressPaint.setColor(COLOR_PROGRESS);
    }

    /**
     * Shows progress at once, stopping a running animation.
     *
     * @param progress 0 to 100; values outside are taken to the nearest end
     * @return this bar, so an animation can follow
     */
    public SProgress setProgress(int progress) {
        cancelAnimator();
        this.progress = clamp(progress);
        invalidate();
        return this;
    }

    /**
     * Grows (or shrinks) the bar from where it is to progress.
     *
     * @param progress 0 to 100; values outside are taken to the nearest end
     */
    public void animatorToProgress(int progress) {
        cancelAnimator();
        animator = ValueAnimator.ofFloat(this.progress, clamp(progress));
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                SProgress.this.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static float clamp(int value) {
        return Math.max(0, Math.min(MAX, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float r = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        if (progress > 0) {
            rect.set(left, top, left + (right - left) * progress / MAX, bottom);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}

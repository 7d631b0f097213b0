/*
 * Draws the ring in onDraw from three values set from outside (maxValue, value and hint), and each
 * setter calls invalidate so the next frame uses the new value. Sizes are fixed in the constructor
 * from the screen density: a 150dp default size, a 10dp stroke and 22sp text. onMeasure offers the
 * default size to the parent, and onDraw fits the ring into the smaller side of the padded area.
 */
package com.bm.ymqy.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring progress: a grey ring with a green arc from the top, clockwise, for value / maxValue,
 * and the hint text (such as "120天") in the middle.
 */
public class CircleProgress extends View {

    private static final int COLOR_BG = 0xFFE5E5E5;
    private static final int COLOR_ARC = 0xFF3CB371;
    private static final int COLOR_TEXT = 0xFF333333;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int defaultSize;
    private final float strokeWidth;

    private float maxValue = 100;
    private float value;
    private CharSequence hint;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 150dp, the size asked for when the layout gives wrap_content; at density 3 it is 450px.
        defaultSize = (int) (150 * density);
        strokeWidth = 10 * density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(COLOR_BG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(COLOR_ARC);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * @param maxValue the value of a full ring; 0 or less leaves the ring empty
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * @param value the value shown, kept between 0 and the maximum when drawn
     */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /**
     * @param hint the text in the middle of the ring
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact size from the layout, takes the smaller of 450px and the
        // limit under AT_MOST, and uses 450px when unspecified.
        int w = resolveSize(defaultSize, widthMeasureSpec);
        int h = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke is taken off so the thick ring stays inside the view: a 450px size with
        // a 30px stroke gives r = 225 - 15 = 210.
        float r = size / 2f - strokeWidth / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // value is clamped to 0..maxValue before scaling: with max 120, value 30 gives 90 degrees,
        // 150 gives 360, and -5 gives 0.
        float sweep = maxValue > 0 ? 360f * Math.max(0f, Math.min(value, maxValue)) / maxValue : 0f;
        if (sweep > 0) {
            // Canvas angles start at 3 o'clock, so -90 starts the arc at 12 o'clock and it grows
            // clockwise.
            canvas.drawArc(rect, -90, sweep, false, arcPaint);
        }
        if (hint != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative and descent positive, so moving the baseline by minus half their
            // sum centres the glyphs on cy rather than sitting them on it.
            canvas.drawText(hint.toString(), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}

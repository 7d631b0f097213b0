/*
 * Draws two polylines on one vertical scale. onDraw takes the lowest and highest value over both
 * arrays, keeps a band for labels at the top and bottom, and then calls drawLine once per series
 * with the same geometry, so the two lines can be compared by height. The setters only store the
 * arrays and do not redraw. The paints and the path are built once and reused on every draw.
 */
package com.bm.ymqy.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The temperature chart of the weather screen: one line for the day highs (orange, labels above
 * the points) and one for the night lows (blue, labels below), over as many evenly spaced columns
 * as there are values. Both lines share one scale. Call invalidate() after setting the values.
 */
public class LineChartViewDouble extends View {

    private static final int COLOR_DAY = 0xFFFF8A00;
    private static final int COLOR_NIGHT = 0xFF3A9BF4;
    private static final int COLOR_TEXT = 0xFF666666;

    /**
     * Empty arrays by default, and null from the setters becomes empty too, so onDraw can read
     * lengths without null checks.
     */
    private int[] tempDay = new int[0];
    private int[] tempNight = new int[0];

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path shared by both series; drawLine resets it before each line.
     */
    private final Path path = new Path();
    private final float density;
    private final int defaultHeight;

    public LineChartViewDouble(Context context) {
        this(context, null);
    }

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartViewDouble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // 150dp is the height asked for when the layout does not fix one.
        defaultHeight = (int) (150 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * @param tempDay the day highs in °C, one per column
     */
    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay != null ? tempDay : new int[0];
    }

    /**
     * @param tempNight the night lows in °C, one per column
     */
    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight != null ? tempNight : new int[0];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize takes the fixed height for an exact spec and at most 150dp for wrap_content.
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The longer array sets the column count, and a shorter series fills only the first
        // columns. For example, 7 day values and 5 night values draw the night line over columns 1
        // to 5 of 7.
        int columns = Math.max(tempDay.length, tempNight.length);
        if (columns == 0) {
            return;
        }
        // The min and max come from both series, so they share a scale. For example, day {30, 32}
        // and night {20, 22} give min 20 and range 12.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int t : tempDay) {
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        for (int t : tempNight) {
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float gap = 6 * density;
        // One text height plus the gap is reserved at each end, so a label above the highest point
        // or below the lowest one stays inside the view.
        float top = getPaddingTop() + textHeight + gap;
        float bottom = getHeight() - getPaddingBottom() - textHeight - gap;
        // A view too short for both label bands draws nothing.
        if (bottom <= top) {
            return;
        }
        // For example, 700px of content over 7 columns gives columnWidth 100, with points at x =
        // 50, 150, 250 and so on.
        float columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) columns;
        float range = max - min;

        drawLine(canvas, tempDay, COLOR_DAY, true, columnWidth, top, bottom, min, range, fm);
        drawLine(canvas, tempNight, COLOR_NIGHT, false, columnWidth, top, bottom, min, range, fm);
    }

    private void drawLine(Canvas canvas, int[] temps, int color, boolean labelAbove, float columnWidth,
                          float top, float bottom, int min, float range, Paint.FontMetrics fm) {
        if (temps.length == 0) {
            return;
        }
        linePaint.setColor(color);
        pointPaint.setColor(color);
        float pointRadius = 3 * density;
        float gap = 6 * density;
        path.reset();
        for (int i = 0; i < temps.length; i++) {
            // y falls linearly with the value. For example, with top 40, bottom 140, min 20 and
            // range 12, a value of 26 gives y = 140 - 6/12 * 100 = 90, and the max gives y = 40.
            float x = getPaddingLeft() + columnWidth * (i + 0.5f);
            // Equal values (range 0) sit in the middle of the chart.
            float y = range == 0 ? (top + bottom) / 2f : bottom - (temps[i] - min) / range * (bottom - top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, pointRadius, pointPaint);
            String label = temps[i] + "°";
            // Above the point, the baseline sits so the descent ends one gap above it. Below the
            // point, subtracting the negative ascent puts the top of the text one gap below it.
            float baseline = labelAbove ? y - gap - fm.descent : y + gap - fm.ascent;
            canvas.drawText(label, x, baseline, textPaint);
        }
        // The path is stroked after the loop, so the line is painted over the dots.
        canvas.drawPath(path, linePaint);
    }
}

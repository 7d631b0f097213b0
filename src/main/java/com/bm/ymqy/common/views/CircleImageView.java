/*
 * Draws the library's circular picture first and then strokes a white ring over its edge in the
 * same onDraw pass. The ring width is fixed in the constructor from the screen density, and the
 * ring is drawn only when there is a picture and room to draw it.
 */
package com.bm.ymqy.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The library's round picture with a thin white ring, as the round sheep photo.
 */
public class CircleImageView extends com.bm.library.widgets.CircleImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 2dp rounded to whole pixels, so at density 3 the ring is 6px wide.
        borderWidth = Math.round(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no picture set, only the library's own drawing is shown and no bare ring is left
        // behind.
        if (getDrawable() == null || width <= 0 || height <= 0) {
            return;
        }
        // The radius is pulled in by half the stroke so the whole ring stays inside the content
        // box: a 100px square at density 3 gives radius 50 - 3 = 47, and the 6px stroke runs from
        // 44 to 50.
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f - borderWidth / 2f, borderPaint);
    }
}

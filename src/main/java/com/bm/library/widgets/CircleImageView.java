package com.bm.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is drawn inside the largest circle that fits the view (used for
 * avatars). The image is scaled to fill that circle.
 */
public class CircleImageView extends AppCompatImageView {

	private final Path mClipPath = new Path();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setScaleType(ScaleType.CENTER_CROP);
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// The circle is always filled: only CENTER_CROP is kept.
		super.setScaleType(ScaleType.CENTER_CROP);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateClipPath(w, h);
	}

	private void updateClipPath(int w, int h) {
		mClipPath.reset();
		float contentW = w - getPaddingLeft() - getPaddingRight();
		float contentH = h - getPaddingTop() - getPaddingBottom();
		float radius = Math.min(contentW, contentH) / 2f;
		if (radius > 0) {
			mClipPath.addCircle(getPaddingLeft() + contentW / 2f,
					getPaddingTop() + contentH / 2f, radius, Path.Direction.CW);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (getDrawable() == null || mClipPath.isEmpty()) {
			super.onDraw(canvas);
			return;
		}
		int save = canvas.save();
		canvas.clipPath(mClipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}

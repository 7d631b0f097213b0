package com.bm.ymqy.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.ymqy.R;

/**
 * A row of five stars showing a rating. When it is clickable, tapping a star sets the rating to
 * that star.
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private boolean clickable;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (14 * density + 0.5f);
        int gap = (int) (3 * density + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView iv = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final int rating = i + 1;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        showStar(rating);
                    }
                }
            });
            addView(iv, lp);
        }
        showStar(0);
    }

    /**
     * @param starCount the rating, 0 to 5 (values outside are taken to the nearest end)
     * @param clickable whether tapping a star may change the rating
     */
    public void setStar(int starCount, boolean clickable) {
        this.clickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
        showStar(starCount);
    }

    private void showStar(int starCount) {
        int star = Math.max(0, Math.min(STAR_COUNT, starCount));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < star ? R.drawable.common_star_full : R.drawable.common_star_empty);
        }
    }
}

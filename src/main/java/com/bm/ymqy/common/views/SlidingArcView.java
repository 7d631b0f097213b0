/*
 * Places eight entries, each an icon and a title built in the constructor, on a circle whose
 * centre lies below the view. It moves them with translation and scale, not with layout positions.
 * A single angle, offset, holds the turn of the arc. Dragging changes it directly, while
 * startAnimation and snapTo drive it through one shared ValueAnimator, and positionItems moves the
 * entries from it after each change. The view takes over a touch only after horizontal travel past
 * the touch slop, so taps still reach the entries. On release the angle is rounded to the nearest
 * entry, and select calls the scroll listener only when that entry changed.
 */
package com.bm.ymqy.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.utils.DensityUtils;
import com.bm.ymqy.R;

/**
 * The arc menu of the adopted-sheep screen: the record entries of a sheep (video, growth, fees,
 * track, ...) stand as icons on the upper part of a circle. Sliding sideways turns them along the
 * arc; it comes to rest with one entry at the top, which the {@link QTScrollListener} hears.
 * Tapping an entry tells the {@link QTItemClickListener} its position.
 * <p>
 * The view is meant to be {@link #getRadtus()} pixels high, the radius of the circle.
 */
public class SlidingArcView extends ViewGroup {

    /**
     * Told which entry has come to rest at the top after the arc was turned.
     */
    public interface QTScrollListener {
        void onSelect(View object, int position);
    }

    /**
     * Told which entry was tapped.
     */
    public interface QTItemClickListener {
        void onClick(View object, int position);
    }

    /**
     * The order here gives each entry the position passed to both listeners; the title for entry i
     * is read from common_sliding_arc_titles at the same index.
     */
    private static final int[] ICONS = {
            R.drawable.common_arc_vcr, R.drawable.common_arc_eat, R.drawable.common_arc_growth,
            R.drawable.common_arc_fee, R.drawable.common_arc_track, R.drawable.common_arc_record,
            R.drawable.common_arc_shower, R.drawable.common_arc_dyeing};

    /**
     * Degrees between two neighbouring entries.
     */
    private static final float STEP = 28f;
    /**
     * The entry at the top when the view opens.
     */
    private static final int FIRST_SELECTED = 2;
    /**
     * Animation lengths in milliseconds.
     */
    private static final int SNAP_DURATION = 300;
    private static final int INTRO_DURATION = 600;

    /**
     * Pixel sizes fixed once in the constructor from the screen metrics and ViewConfiguration.
     */
    private final int radius;
    private final int itemHeight;
    private final int touchSlop;
    private final int minFlingVelocity;

    /**
     * The turn of the arc in degrees: entry i stands at i * STEP + offset, 0 being the top.
     */
    private float offset = -FIRST_SELECTED * STEP;
    /**
     * At rest this matches offset == -selected * STEP; select and settle keep the two together.
     */
    private int selected = FIRST_SELECTED;

    private QTScrollListener qtScrollListener;
    private QTItemClickListener qtItemClickListener;

    /**
     * Only one animation runs at a time, and cancelAnimator clears it before a new one starts or a
     * drag begins.
     */
    private ValueAnimator animator;
    /**
     * Obtained lazily on the first tracked event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    /**
     * downX is where the gesture began, for the slop test; lastX is the previous move, for the
     * step of each drag.
     */
    private float downX;
    private float lastX;
    private boolean isDragging;

    public SlidingArcView(Context context) {
        this(context, null);
    }

    public SlidingArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        int iconSize = DensityUtils.dp2px(dm, 44);
        itemHeight = iconSize + DensityUtils.dp2px(dm, 22);
        // The radius is half the shorter screen side, but at least 2.4 entry heights. At density 3
        // with a 1080x1920 screen and itemHeight 198px, this is max(540, 475) = 540.
        radius = Math.max(Math.min(dm.widthPixels, dm.heightPixels) / 2, (int) (itemHeight * 2.4f));

        TypedArray titles = context.getResources().obtainTypedArray(R.array.common_sliding_arc_titles);
        try {
            for (int i = 0; i < ICONS.length; i++) {
                // i becomes the fixed position that the entry's click listener reports.
                addView(createItem(context, dm, iconSize, ICONS[i], titles.getString(i), i));
            }
        } finally {
            titles.recycle();
        }
    }

    private View createItem(Context context, DisplayMetrics dm, int iconSize, int icon, String title, final int position) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView iv = new ImageView(context);
        iv.setImageResource(icon);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(iv, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView tv = new TextView(context);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtils.dp2px(dm, 4);
        item.addView(tv, lp);
        // Items are clickable, so a tap is handled by the entry unless onInterceptTouchEvent has
        // already taken the gesture as a drag.
        item.setClickable(true);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qtItemClickListener != null) {
                    qtItemClickListener.onClick(v, position);
                }
            }
        });
        return item;
    }

    public void setQtScrollListener(QTScrollListener listener) {
        this.qtScrollListener = listener;
    }

    public void setQtItemClickListener(QTItemClickListener listener) {
        this.qtItemClickListener = listener;
    }

    /**
     * @return the radius of the arc's circle in pixels, which is also the height the view needs
     */
    public int getRadtus() {
        return radius;
    }

    /**
     * Plays the opening: the entries swing in along the arc from the right and fade in, coming to
     * rest where they were.
     */
    public void startAnimation() {
        cancelAnimator();
        // The opening ends on the entry already selected, so replaying it does not change the
        // selection.
        final float target = -selected * STEP;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(INTRO_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // At f = 0 every entry is turned 90 degrees to the right, so the selected entry
                // sits at 90 degrees, where positionItems hides it, and it swings up to the top as
                // f reaches 1.
                offset = target + 90f * (1f - f);
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setAlpha(f);
                }
                positionItems();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The field is cleared here, so a later cancelAnimator does not cancel an
                // animation that has already finished.
                animator = null;
                settle(target);
            }
        });
        animator.start();
    }

    /**
     * Stops any running movement at once and leaves the entries at rest.
     */
    public void endAnimation() {
        cancelAnimator();
        // Unlike snapTo, this does not notify the scroll listener, because the selection is
        // unchanged.
        settle(-selected * STEP);
    }

    private void settle(float target) {
        // Alpha is set back to 1 as well, so an opening that was cut short does not leave faded
        // entries.
        offset = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(1f);
        }
        positionItems();
    }

    private void cancelAnimator() {
        if (animator != null) {
            // cancel() makes the animator call onAnimationEnd; without its listeners, an
            // interrupted snapTo cannot run select and report an entry that was never reached.
            ValueAnimator a = animator;
            animator = null;
            // Without its listeners a cancelled animation leaves the entries where they are.
            a.removeAllUpdateListeners();
            a.removeAllListeners();
            a.cancel();
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each entry take its natural size, which positionItems then uses to
        // centre it on its point.
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // When the parent does not fix the width, the view asks for the full screen width.
        int width = resolveSize(getResources().getDisplayMetrics().widthPixels, widthMeasureSpec);
        int height = resolveSize(radius, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every entry is laid out at the top-left corner, and only its translation moves it,
            // so turning the arc needs no new layout pass.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        positionItems();
    }

    /**
     * Moves each entry to its place on the circle: the top of the circle sits just inside the top
     * of the view, and entries shrink a little towards the sides.
     */
    private void positionItems() {
        float cx = getWidth() / 2f;
        // The tallest entry sets the circle's centre, so an entry at the top fits inside the view
        // even if a title makes it taller than itemHeight.
        int tallest = itemHeight;
        for (int i = 0; i < getChildCount(); i++) {
            tallest = Math.max(tallest, getChildAt(i).getHeight());
        }
        // With tallest 198 and radius 540, cy is 639, so an entry at angle 0 is centred at y = 99
        // and its top touches the top of the view.
        float cy = tallest / 2f + radius;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float angle = i * STEP + offset;
            // At 90 degrees or more an entry would sit at or below the circle's centre, beneath a
            // view that is radius high, so it is hidden and skipped.
            if (Math.abs(angle) >= 90f) {
                child.setVisibility(INVISIBLE);
                continue;
            }
            child.setVisibility(VISIBLE);
            double rad = Math.toRadians(angle);
            // With radius 540 and angle 28, x = cx + 253.5 and y = cy - 476.8, so positive angles
            // lie right of the top.
            float x = cx + (float) (radius * Math.sin(rad));
            float y = cy - (float) (radius * Math.cos(rad));
            child.setTranslationX(x - child.getWidth() / 2f);
            child.setTranslationY(y - child.getHeight() / 2f);
            // Scale falls linearly from 1 at the top to 0.75 at 90 degrees; at 28 degrees it is
            // about 0.92, and at 56 degrees about 0.84.
            float scale = 1f - 0.25f * Math.abs(angle) / 90f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the velocity left from the previous one.
                downX = lastX = ev.getX();
                isDragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                // Only horizontal travel is tested, so vertical movement stays with the child or
                // the parent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recycleVelocity();
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent and a cancel to the child
        // that held it.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down arrives here when no entry took it, for example in a gap, and returning
                // true keeps the rest of the gesture coming here.
                downX = lastX = ev.getX();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!isDragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev);
                }
                if (isDragging) {
                    float dx = ev.getX() - lastX;
                    lastX = ev.getX();
                    // A drag may overshoot each end by half a step; with eight entries the offset
                    // stays between -210 and 14 degrees.
                    offset = clampOffset(offset + toDegrees(dx), STEP / 2f);
                    positionItems();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity stays 0 when no tracker exists, so a release without tracked movement
                // snaps without a fling.
                float velocity = 0;
                if (velocityTracker != null) {
                    trackVelocity(ev, false);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                }
                recycleVelocity();
                if (isDragging) {
                    isDragging = false;
                    float target = offset;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // A fling carries on for a quarter of a second's travel.
                        target += toDegrees(velocity * 0.25f);
                    }
                    // After the clamp with no overshoot, the angle is rounded to the nearest
                    // entry: an offset of -70 gives 2.5, which rounds to entry 3. A fling of -1500
                    // px/s from -56 at radius 540 adds about -39.8 degrees, reaching entry 3 as
                    // well.
                    snapTo(Math.round(-clampOffset(target, 0f) / STEP));
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev) {
        isDragging = true;
        lastX = ev.getX();
        cancelAnimator();
        if (getParent() != null) {
            // Stops a scrolling parent from taking the gesture once a sideways drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private float toDegrees(float px) {
        // Arc length turned into an angle: 100px at radius 540 is 0.185 radians, about 10.6
        // degrees.
        return (float) Math.toDegrees(px / radius);
    }

    private float clampOffset(float value, float overshoot) {
        // Entry n - 1 is at the top at -(n - 1) * STEP, and entry 0 at 0; overshoot widens both
        // ends by the same amount.
        float min = -(getChildCount() - 1) * STEP - overshoot;
        float max = overshoot;
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Turns the arc until entry index is at the top, then tells the scroll listener.
     */
    private void snapTo(final int index) {
        cancelAnimator();
        final float start = offset;
        // The animation runs from wherever the drag left the arc to the exact angle of entry
        // index.
        final float target = -index * STEP;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SNAP_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // The decelerating f from 0 to 1 blends the start and target angles, so the turn
                // slows as it lands.
                offset = start + (target - start) * f;
                positionItems();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                select(index);
            }
        });
        animator.start();
    }

    private void select(int index) {
        settle(-index * STEP);
        // Snapping back to the entry already selected turns the arc but does not call the
        // listener.
        boolean changed = index != selected;
        selected = index;
        if (changed && qtScrollListener != null) {
            qtScrollListener.onSelect(getChildAt(index), index);
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks from moving entries of a view that is no longer
        // attached.
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}

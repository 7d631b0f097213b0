// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) written for this project; not the library's code.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives MagicIndicators without a ViewPager (for example when fragments are switched by hand):
 * handlePageSelected(index) selects the tab and animates the indicator over to it.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private ValueAnimator mAnimator;
    private int mLastIndex;
    private int mDuration = 150;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper(MagicIndicator... indicators) {
        mIndicators.addAll(Arrays.asList(indicators));
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator != null ? interpolator : new AccelerateDecelerateInterpolator();
    }

    /**
     * This always animates; the library also has handlePageSelected(index, smooth), where false
     * jumps straight to the page.
     */
    public void handlePageSelected(final int selectedIndex) {
        if (mLastIndex == selectedIndex) {
            return;
        }
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        final int from = mLastIndex;
        mLastIndex = selectedIndex;
        dispatchSelected(selectedIndex);
        dispatchState(ViewPager.SCROLL_STATE_SETTLING);
        mAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                dispatchScrolled(position, value - position);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    dispatchScrolled(selectedIndex, 0f);
                    dispatchState(ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
        mAnimator.start();
    }

    private void dispatchSelected(int index) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageSelected(index);
        }
    }

    private void dispatchScrolled(int position, float offset) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageScrolled(position, offset, 0);
        }
    }

    private void dispatchState(int state) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}

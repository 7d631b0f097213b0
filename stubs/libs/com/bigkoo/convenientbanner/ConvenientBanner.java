// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner) written for this project; not the library's code.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An auto-turning banner over a ViewPager. setPages gives the page maker and the data list (kept,
 * not copied: change it and call notifyDataSetChanged; until then the pager keeps the count it was
 * last given, so a turn in between stays valid); startTurning(ms) turns a page every ms; the last
 * page is followed by the first. A row of dots shows which page is on.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /** With more than one page the pager has this many copies of the data, and starts in the middle. */
    private static final int LOOP_COPIES = 300;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final BannerAdapter mAdapter = new BannerAdapter();
    private List<T> mDatas = new ArrayList<>();
    /** Size of mDatas at the last setPages / notifyDataSetChanged: what the pager was told. */
    private int mCount;
    private CBViewHolderCreator mCreator;
    private OnItemClickListener mItemClickListener;
    private int[] mIndicatorIds;
    private final List<ImageView> mDotViews = new ArrayList<>();
    private boolean mCanTurn;
    private boolean mTurning;
    private long mTurningTime;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) {
                return;
            }
            int count = mDatas.size();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                if (next >= mAdapter.getCount()) {
                    next = 0;
                }
                mPager.setCurrentItem(next, true);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mDots, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private boolean looping() {
        return mCount > 1;
    }

    private int real(int pagerPosition) {
        int n = mDatas.size();
        return n == 0 ? 0 : pagerPosition % n;
    }

    // ---- data ----

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas = datas != null ? datas : new ArrayList<T>();
        mCount = mDatas.size();
        mPager.setAdapter(mAdapter);
        resetPosition(0);
        rebuildDots();
        return this;
    }

    /** The data list changed (in place): show it again, from its first page. */
    public void notifyDataSetChanged() {
        int current = getCurrentItem();
        mCount = mDatas.size();
        mAdapter.notifyDataSetChanged();
        resetPosition(current < mDatas.size() ? current : 0);
        rebuildDots();
    }

    private void resetPosition(int realIndex) {
        int n = mDatas.size();
        int start = looping() ? n * (LOOP_COPIES / 2) + realIndex : realIndex;
        if (n > 0) {
            mPager.setCurrentItem(start, false);
        }
    }

    /** Index of the page shown, in the data list. */
    private int getCurrentItem() {
        return real(mPager.getCurrentItem());
    }

    // ---- dots ----

    /** Drawables of a dot: [not selected, selected]. */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        mIndicatorIds = pageIndicatorIds;
        rebuildDots();
        return this;
    }

    private void rebuildDots() {
        mDots.removeAllViews();
        mDotViews.clear();
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(5), 0, dp(5), 0);
            mDots.addView(dot);
            mDotViews.add(dot);
        }
        updateDots();
    }

    private void updateDots() {
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        int current = getCurrentItem();
        for (int i = 0; i < mDotViews.size(); i++) {
            mDotViews.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    // ---- listeners ----

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    // ---- turning ----

    /** Turns to the next page every autoTurningTime ms. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (mTurning) {
            stopTurning();
        }
        mCanTurn = true;
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (mCanTurn) {
                stopTurning();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mCanTurn) {
                startTurning(mTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCanTurn && !mTurning) {
            startTurning(mTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean canTurn = mCanTurn;
        stopTurning();
        mCanTurn = canTurn;
        super.onDetachedFromWindow();
    }

    // ---- pages ----

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? mCount * LOOP_COPIES : mCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = real(position);
            // A fresh view for every page, filled right after it is made: creators may hand out
            // one shared holder that keeps only its last view.
            Holder<T> holder = mCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), index, mDatas.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(index);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A small pull-to-refresh / load-more layout. It stacks, top to bottom: the header (shown while
 * refreshing), a support SwipeRefreshLayout holding the list the layout file puts in it (it does
 * the pull gesture), and the footer (shown while loading more). Header and footer come from the
 * makers MyApplication sets. Load-more starts when the list is scrolled to its end.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    /** Sets the maker of the header of every layout made afterwards. */
    public static void setDefaultRefreshHeaderCreater(@NonNull DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    /** Sets the maker of the footer of every layout made afterwards. */
    public static void setDefaultRefreshFooterCreater(@NonNull DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    private final SwipeRefreshLayout mSwipe;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mEnableLoadmore = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private int[] mPrimaryColors;

    private final Runnable mFinishRefreshAction = new Runnable() {
        @Override
        public void run() {
            doFinishRefresh();
        }
    };
    private final Runnable mFinishLoadmoreAction = new Runnable() {
        @Override
        public void run() {
            doFinishLoadmore();
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mContent != null && !(mContent instanceof RecyclerView)
                            && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            };

    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!startRefresh()) {
                    mSwipe.setRefreshing(false);
                }
            }
        });
        mSwipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return mContent != null && mContent.canScrollVertically(-1);
            }
        });
        super.addView(mSwipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (sHeaderCreater != null) {
            setRefreshHeader(sHeaderCreater.createRefreshHeader(context, this));
        }
        if (sFooterCreater != null) {
            setRefreshFooter(sFooterCreater.createRefreshFooter(context, this));
        }
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout file gives at most one child, a list: it becomes the content.
        View child = getChildAt(getChildCount() - 1);
        // Only the last child is used here, and any child is taken as the content; the library
        // instead accepts up to three children from the layout file (header, content and footer)
        // and recognises header and footer among them.
        if (child == mSwipe || (mFooter != null && child == mFooter.getView())) {
            return;
        }
        removeView(child);
        mContent = child;
        mSwipe.addView(child, child.getLayoutParams());
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(mRecyclerScrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
        removeCallbacks(mFinishRefreshAction);
        removeCallbacks(mFinishLoadmoreAction);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((mRefreshing && mDisableContentWhenRefresh) || (mLoading && mDisableContentWhenLoading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- header / footer ----

    private void setRefreshHeader(RefreshHeader header) {
        mHeader = header;
        View v = header.getView();
        super.addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        v.setVisibility(GONE);
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
    }

    private void setRefreshFooter(RefreshFooter footer) {
        mFooter = footer;
        View v = footer.getView();
        super.addView(v, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        v.setVisibility(GONE);
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
    }

    /** Called by the header maker, before header and footer are set: they take the colours then. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        // Only a header or footer set after this call takes these colours, in setRefreshHeader or
        // setRefreshFooter; the library passes them at once to a header and footer that are
        // already present.
        mPrimaryColors = colors;
        if (colors.length > 0) {
            mSwipe.setProgressBackgroundColorSchemeColor(colors[0]);
        }
        if (colors.length > 1) {
            mSwipe.setColorSchemeColors(colors[1]);
        }
        return this;
    }

    // ---- listeners and switches ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    // ---- refresh ----

    private boolean startRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        removeCallbacks(mFinishRefreshAction);
        if (mHeader != null) {
            mHeader.getView().setVisibility(VISIBLE);
            // The height passed is the view's last laid-out height, which stays 0 while the view
            // has not been laid out since it was GONE, and the extend height is always 0; the
            // library passes the header's measured height and its extend height.
            mHeader.onStartAnimator(this, mHeader.getView().getHeight(), 0);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefreshAction);
        if (delayed <= 0) {
            doFinishRefresh();
        } else {
            postDelayed(mFinishRefreshAction, delayed);
        }
        return this;
    }

    private void doFinishRefresh() {
        boolean was = mRefreshing;
        mRefreshing = false;
        mSwipe.setRefreshing(false);
        if (mHeader != null) {
            if (was) {
                mHeader.onFinish(this, true);
            }
            mHeader.getView().setVisibility(GONE);
        }
    }

    // ---- load more ----

    /** Starts a load-more (the list was scrolled to its end) unless one cannot start. */
    private void startLoadmore() {
        if (!mEnableLoadmore || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        removeCallbacks(mFinishLoadmoreAction);
        if (mFooter != null) {
            mFooter.getView().setVisibility(VISIBLE);
            mFooter.onStartAnimator(this, mFooter.getView().getHeight(), 0);
        }
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(mFinishLoadmoreAction);
        if (delayed <= 0) {
            doFinishLoadmore();
        } else {
            postDelayed(mFinishLoadmoreAction, delayed);
        }
        return this;
    }

    private void doFinishLoadmore() {
        boolean was = mLoading;
        mLoading = false;
        if (mFooter != null) {
            if (was) {
                mFooter.onFinish(this, true);
            }
            mFooter.getView().setVisibility(GONE);
        }
    }
}

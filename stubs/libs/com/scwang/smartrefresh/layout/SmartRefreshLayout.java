// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A small pull-to-refresh / load-more layout. It stacks, top to bottom: the header (shown while
 * refreshing), a support SwipeRefreshLayout holding the content from the layout file (it does the
 * pull gesture), and the footer (shown while loading more). Load-more starts when the content is
 * scrolled to its end, or when {@link #autoLoadmore()} is called.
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
    private View mScrollable;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private int[] mPrimaryColors;

    private final Runnable mFinishRefreshAction = new Runnable() {
        @Override
        public void run() {
            doFinishRefresh(true);
        }
    };
    private final Runnable mFinishLoadmoreAction = new Runnable() {
        @Override
        public void run() {
            doFinishLoadmore(true);
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mScrollable != null && !(mScrollable instanceof RecyclerView)
                            && mScrollable.canScrollVertically(-1) && !mScrollable.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            };

    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFinishedInflate = attrs == null;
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
                View v = mScrollable != null ? mScrollable : mContent;
                return v != null && v.canScrollVertically(-1);
            }
        });
        super.addView(mSwipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (sHeaderCreater != null) {
            setRefreshHeader(sHeaderCreater.createRefreshHeader(context, this));
        }
        if (sFooterCreater != null) {
            setRefreshFooter(sFooterCreater.createRefreshFooter(context, this));
        } else {
            setRefreshFooter(new ClassicsFooter(context));
        }
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFinishedInflate = true;
        // Children from the layout file: header/footer views take those places, the rest is content.
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mSwipe || (mHeader != null && child == mHeader.getView())
                    || (mFooter != null && child == mFooter.getView())) {
                continue;
            }
            content.add(child);
        }
        for (View child : content) {
            super.removeView(child);
            if (child instanceof RefreshHeader) {
                setRefreshHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter) {
                setRefreshFooter((RefreshFooter) child);
            }
        }
        List<View> plain = new ArrayList<>();
        for (View child : content) {
            if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                plain.add(child);
            }
        }
        if (plain.size() == 1) {
            setContent(plain.get(0));
        } else if (plain.size() > 1) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            for (View child : plain) {
                box.addView(child);
            }
            setContent(box);
        }
    }

    private void setContent(View content) {
        if (mContent != null) {
            mSwipe.removeView(mContent);
        }
        unhookScrollable();
        mContent = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        mSwipe.addView(content, lp);
        mScrollable = findScrollable(content);
        if (mScrollable instanceof RecyclerView) {
            ((RecyclerView) mScrollable).addOnScrollListener(mRecyclerScrollListener);
        }
    }

    private void unhookScrollable() {
        if (mScrollable instanceof RecyclerView) {
            ((RecyclerView) mScrollable).removeOnScrollListener(mRecyclerScrollListener);
        }
        mScrollable = null;
    }

    private static View findScrollable(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findScrollable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view added in code after inflation becomes the content (once there is none yet). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!isInflating() && mContent == null && !(child instanceof RefreshHeader)
                && !(child instanceof RefreshFooter)) {
            child.setLayoutParams(params);
            setContent(child);
            return;
        }
        super.addView(child, index, params);
    }

    private boolean mFinishedInflate;

    private boolean isInflating() {
        return !mFinishedInflate;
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

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mHeader != null) {
            super.removeView(mHeader.getView());
        }
        mHeader = header;
        View v = header.getView();
        detach(v);
        super.addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        v.setVisibility(mRefreshing ? VISIBLE : GONE);
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mFooter != null) {
            super.removeView(mFooter.getView());
        }
        mFooter = footer;
        View v = footer.getView();
        detach(v);
        super.addView(v, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        v.setVisibility(mLoading ? VISIBLE : GONE);
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
        footer.setLoadmoreFinished(mLoadmoreFinished);
        return this;
    }

    private static void detach(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(v);
        }
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        if (colors.length > 0) {
            mSwipe.setProgressBackgroundColorSchemeColor(colors[0]);
        }
        if (colors.length > 1) {
            mSwipe.setColorSchemeColors(colors[1]);
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(colors);
        }
        if (mFooter != null) {
            mFooter.setPrimaryColors(colors);
        }
        return this;
    }

    // ---- listeners and switches ----

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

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
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        mSwipe.setEnabled(enable);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mFooter != null) {
            mFooter.setLoadmoreFinished(finished);
        }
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

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadmore() {
        return mEnableLoadmore;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    // ---- refresh ----

    @Override
    public boolean autoRefresh() {
        if (startRefresh()) {
            mSwipe.setRefreshing(true);
            return true;
        }
        return false;
    }

    private boolean startRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        removeCallbacks(mFinishRefreshAction);
        if (mHeader != null) {
            mHeader.getView().setVisibility(VISIBLE);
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
    public RefreshLayout finishRefresh(boolean success) {
        doFinishRefresh(success);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefreshAction);
        if (delayed <= 0) {
            doFinishRefresh(true);
        } else {
            postDelayed(mFinishRefreshAction, delayed);
        }
        return this;
    }

    private void doFinishRefresh(boolean success) {
        boolean was = mRefreshing;
        mRefreshing = false;
        mSwipe.setRefreshing(false);
        if (mHeader != null) {
            if (was) {
                mHeader.onFinish(this, success);
            }
            mHeader.getView().setVisibility(GONE);
        }
    }

    // ---- load more ----

    @Override
    public boolean autoLoadmore() {
        if (!mEnableLoadmore || mLoadmoreFinished || mLoading || mRefreshing) {
            return false;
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
        return true;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        doFinishLoadmore(success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(mFinishLoadmoreAction);
        if (delayed <= 0) {
            doFinishLoadmore(true);
        } else {
            postDelayed(mFinishLoadmoreAction, delayed);
        }
        return this;
    }

    private void doFinishLoadmore(boolean success) {
        boolean was = mLoading;
        mLoading = false;
        if (mFooter != null) {
            if (was) {
                mFooter.onFinish(this, success);
            }
            mFooter.getView().setVisibility(GONE);
        }
    }
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What listeners and presenters may do with a pull-to-refresh / load-more layout. */
public interface RefreshLayout {
    @NonNull
    ViewGroup getLayout();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends the running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh after the given delay in ms. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    /** Ends the running load-more now. */
    RefreshLayout finishLoadmore();

    /** Ends the running load-more after the given delay in ms. */
    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** Marks that there is no more data: load-more no longer fires. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    /** Blocks touches on the content while a refresh runs. */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    /** Blocks touches on the content while a load-more runs. */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    /** Theme colours, as colour resources: [background, accent]. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setPrimaryColors(int... colors);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshHeader getRefreshHeader();

    RefreshFooter getRefreshFooter();

    /** Starts a refresh as if the user had pulled; false if one could not start. */
    boolean autoRefresh();

    /** Starts a load-more as if the content had been scrolled to its end; false if it could not start. */
    boolean autoLoadmore();

    boolean isRefreshing();

    boolean isLoading();

    boolean isEnableRefresh();

    boolean isEnableLoadmore();

    boolean isLoadmoreFinished();
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) written for this project; not the library's code.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What listeners and presenters may do with a pull-to-refresh / load-more layout. */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends the running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh after the given delay in ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more now. */
    RefreshLayout finishLoadmore();

    /** Ends the running load-more after the given delay in ms. */
    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** Blocks touches on the content while a refresh runs. */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    /** Blocks touches on the content while a load-more runs. */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    /** Theme colours, as colour resources: [background, accent]. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}

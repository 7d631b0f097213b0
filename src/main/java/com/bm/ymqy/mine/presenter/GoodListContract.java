/*
 * Declares the favourites-list screen's contract: load one page of collected goods into a refresh
 * layout, and delete a single collected item by its id.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.GoodListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface GoodListContract {
    interface View extends BaseView<GoodListPresenter> {
        void initData(GoodListBean result);

        void deleteCollectOk(String result);
    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * cur is the page number. refreshLayout is the widget whose refresh or load-more state the
         * presenter ends when the request finishes.
         */
        abstract void initData(String userId, int cur, RefreshLayout refreshLayout);

        abstract void deleteCollect(String userId, String collectId);
    }
}

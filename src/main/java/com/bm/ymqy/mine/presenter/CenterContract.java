/*
 * Contract for a paged list screen: the presenter loads one page for a user and drives a refresh
 * layout, and the view receives the parsed list together with a phone string.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.CenterBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface CenterContract {
    interface View extends BaseView<CenterPresenter> {
        void initData(CenterBean centerBean,String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId, int cur, RefreshLayout refreshLayout);
    }
}

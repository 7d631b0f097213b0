/*
 * Declares the video list screen's contract: the presenter loads a page given its number and
 * refresh layout, and the view receives the parsed VideoListBean.
 */
package com.bm.ymqy.find.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.find.entitys.VideoListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface VideoListContract{

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(int currentPage,RefreshLayout layout);
    }

    public interface View extends BaseView<VideoListPresenter> {
        void initData(VideoListBean bean);
    }

}

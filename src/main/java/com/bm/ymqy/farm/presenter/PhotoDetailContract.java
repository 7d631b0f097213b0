package com.bm.ymqy.farm.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.farm.entitys.PhotoDetailBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Contract for one finished photo-service order: its pictures and the voice note.
 */
public interface PhotoDetailContract {

    interface View extends BaseView<PhotoDetailPresenter> {
        void setData(PhotoDetailBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The refresh layout is finished whatever the outcome.
         */
        public abstract void initData(String serverOrderId, String serverType, RefreshLayout refreshLayout);
    }
}

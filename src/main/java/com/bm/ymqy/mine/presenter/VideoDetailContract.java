package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.VideoDetailBean;

/**
 * 视频订单详情（拍照订单详情 farm PhotoDetailContract 的视频版）
 */
public interface VideoDetailContract {
    interface View extends BaseView<VideoDetailPresenter> {
        void setData(VideoDetailBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String serverOrderId, String serverType);
    }
}

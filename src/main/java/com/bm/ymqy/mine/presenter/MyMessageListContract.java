/*
 * Declares the message list screen's callbacks and requests: paged loading by message type,
 * deleting, marking a type as read, and fetching a page address for a system message, each with
 * its own view callback.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.MyMessageListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface MyMessageListContract {
    interface View extends BaseView<MyMessageListPresenter>{
        void initData(MyMessageListBean mb);
        void initDataError();
        void deleteDataOk(String message);
        void readOk(String message);
        void getH5UrlOk(String url);
}
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The RefreshLayout is passed in so the implementation can end the refresh or load-more
         * gesture that asked for the page cur.
         */
        abstract void initData(String userId, String msgtype, int cur, RefreshLayout refreshlayout);
        abstract void deleteData(String userId, String msgItem);
        abstract void read(String userId, String msgType);
        abstract void getH5Url(String type, String sysMsgId);
}}

/*
 * Defines the contract for the circle feed. The Presenter issues paging, like, comment, delete and
 * share-link requests, and each request has a matching View callback. That callback carries a
 * message plus the list positions the view needs to update.
 */
package com.bm.ymqy.social.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.social.entitys.CommentBean;
import com.bm.ymqy.social.entitys.NomadicCircleBeanRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface NomadicCircleContract {
    /**
     * View
     */
    interface View extends BaseView<NomadicCirclePresenter> {
        void initData(NomadicCircleBeanRoot nomadicCircleBeanRoot);
        /**
         * isClick is the raw server flag from the like request. NomadicCirclePresenter treats "0"
         * as a new like and any other value as a removed one.
         */
        void dianZanok(String str,int position,String isClick);
        void commentok(String str, CommentBean commentBean,int position);
        void deleteCircleOk(String str,int position);
        void deleteCommentOk(String str,int index,int position);
        void getH5UrlOk(String str);
    }

    /**
     * Presenter
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(int cp, RefreshLayout refreshLayout);
        abstract void dianZan(String userId,String loverId,int position);
        abstract void comment(String circleId, String commentType, String commentUserId, String beCommentUserId,String commentContent,int position);
        abstract void deleteCircle(String circleId,int position);
        abstract void deleteComment(String circleCommentId,int innerposition,int outposition);
        abstract void getH5Url(String type, String userId,String circleId);
    }
}

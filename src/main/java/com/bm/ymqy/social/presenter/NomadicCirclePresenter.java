/*
 * Runs the network requests of the circle feed screen and turns each response into a View
 * callback. Each public method follows the same path: it shows the progress dialog, builds a
 * string map of parameters and posts it with loadEncipherPostJsonInfo to a fixed relative
 * endpoint. On success it hides the dialog and calls the matching view method; on error it hides
 * the dialog and passes the throwable to HttpSubscriber. Positions are not sent in any request;
 * they are only echoed back so the view knows which row to change.
 */
package com.bm.ymqy.social.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.social.entitys.CommentBean;
import com.bm.ymqy.social.entitys.NomadicCircleBeanRoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class NomadicCirclePresenter extends NomadicCircleContract.Presenter {

    /**
     * mContext is used to read the stored user ID in initData.
     */
    private Context mContext;
    private DataRepository mRepository;


    public NomadicCirclePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Loads page cp of the feed, 10 posts per page, for the user ID stored under
     * MyApplication.USERID. It then closes refreshLayout's pull-to-refresh or load-more state,
     * depending on the page.
     */
    @Override
    public void initData(int cp, RefreshLayout refreshLayout) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        // Numbers go out as strings because the parameter map is Map<String, String>; cp = 3 is
        // sent as "3".
        dataMap.put("currentPage", cp+"");
        dataMap.put("pageNum", "10");
        dataMap.put("userId", SpUtil.getString(mContext,MyApplication.USERID));
        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/circleList", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // Page 1 means a pull-to-refresh, so finishRefresh is called. Any
                            // other page, for example cp = 2, came from load-more, so
                            // finishLoadmore ends it. On success this runs only while a view is
                            // attached.
                            if(cp==1){
                                refreshLayout.finishRefresh();
                            }else {
                                refreshLayout.finishLoadmore();
                            }
                            // The view receives the parsed NomadicCircleBeanRoot as it is; merging
                            // it into the list or replacing the list is left to the view.
                            NomadicCircleBeanRoot nomadicCircleBeanRoot = JsonUtil.getModel(result, NomadicCircleBeanRoot.class);
                            view.initData(nomadicCircleBeanRoot);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        // On error the refresh state is closed even when no view is attached,
                        // because this callback holds refreshLayout directly.
                        if(cp==1){
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadmore();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Toggles a like by sending userId as clickUserId and loverId as beClickId to
     * circle/mc/clickCircle. The server's isClick flag then decides which message the view gets.
     */
    @Override
    public void dianZan(String userId, String loverId,int position) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("clickUserId", userId);
        dataMap.put("beClickId", loverId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/clickCircle", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // The null check comes first, so a response without isClick falls to
                            // the cancel branch instead of throwing. isClick "0" gives the like
                            // message, while any other value, for example "1" or null, gives the
                            // cancel message. The raw flag is passed on in both cases.
                            if (JsonUtil.getString(result, "isClick")!=null&&JsonUtil.getString(result, "isClick").equals("0")) {
                                view.dianZanok("点赞成功！",position,JsonUtil.getString(result, "isClick"));
                            } else {
                                view.dianZanok("取消点赞成功！",position,JsonUtil.getString(result, "isClick"));
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Posts a comment or reply to circle/mc/commentCircle and returns the server's CommentBean
     * with the row position, so the view can place it in that row.
     */
    @Override
    public void comment(String circleId, String commentType, String commentUserId, String beCommentUserId,String commentContent,int position) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("circleId", circleId);
        dataMap.put("commentType", commentType);
        dataMap.put("commentUserId", commentUserId);
        // The beCommentUserId argument goes out under the key beCommentId, which differs from the
        // parameter name.
        dataMap.put("beCommentId", beCommentUserId);
        dataMap.put("commentContent", commentContent);

        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/commentCircle", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            CommentBean commentBean = JsonUtil.getModel(result, CommentBean.class);
                            view.commentok("评论成功！",commentBean,position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Asks html/h5/returnUrl for a page URL for the given type, user and circle, and passes the
     * raw response string to getH5UrlOk without parsing it.
     */
    @Override
    public void getH5Url(String type, String userId, String circleId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("userId", userId);
        dataMap.put("circleId", circleId);

        mRepository.getDataManager().loadEncipherPostJsonInfo("html/h5/returnUrl", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.getH5UrlOk(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Deletes a post by circleId and echoes position back to deleteCircleOk; the response body is
     * not read.
     */
    @Override
    public void deleteCircle(String circleId, int position) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("circleId", circleId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/deleteCircle", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.deleteCircleOk("删除圈子成功", position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Deletes one comment by circleCommentId. innerposition and outposition are not sent; they
     * come back to deleteCommentOk in that order, as index and position.
     */
    @Override
    public void deleteComment(String circleCommentId, int innerposition, int outposition) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("circleCommentId", circleCommentId);
        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/deleteComment", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.deleteCommentOk("删除评论成功",innerposition,outposition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

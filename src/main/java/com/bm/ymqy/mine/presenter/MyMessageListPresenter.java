/*
 * Backs a paged message list of one type. initData loads a page, deleteData removes messages, read
 * marks a type as read, and getH5Url fetches a page address for a system message. Every method
 * first shows the progress dialog if a view is attached, then posts a string map through the
 * repository's data manager. When the response arrives, it hides the dialog and calls the view
 * back. initData also ends the gesture on the RefreshLayout it is given, choosing refresh or
 * load-more from the page number.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MyMessageListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class MyMessageListPresenter extends MyMessageListContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    /**
     * The repository must be non-null before any request method is called, since each one
     * dereferences it immediately.
     */
    public MyMessageListPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData(String userId, String msgtype, int cur, RefreshLayout refreshlayout) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("msgtype", msgtype);
        // The page number is sent as a decimal string, so cur 3 becomes "3", while the page size
        // is fixed at "10" for every request.
        dataMap.put("currentPage", cur + "");
        dataMap.put("pageNum", "10");
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectMsgListByType", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // Page 1 is treated as a refresh and any later page as load-more, so
                            // only the matching gesture is ended; cur 2, for example, calls
                            // finishLoadmore.
                            if (cur == 1) {
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadmore();

                            }
                            // The page is mapped onto MyMessageListBean and handed to
                            // view.initData only while a view is attached.
                            MyMessageListBean model = JsonUtil.getModel(s, MyMessageListBean.class);
                            view.initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // initDataError lets the view react to a failed page load separately
                            // from the dialog being hidden.
                            view.initDataError();
                        }
                        // The gesture is ended outside the view check, so it stops on failure even
                        // with no view attached; refreshlayout therefore has to be non-null.
                        if (cur == 1) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadmore();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void deleteData(String userId, String msgItem) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // msgItem goes unchanged to personal/mc/deleteMsg, so its format is set by the caller.
        dataMap.put("msgItem", msgItem);
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/deleteMsg", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // The response body is not read; the view only gets a fixed success
                            // message.
                            view.deleteDataOk("删除消息成功");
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


    @Override
    public void read(String userId, String msgType) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // Sends the type to personal/mc/setAllRead to mark all messages of that type for the user
        // as read.
        dataMap.put("msgType", msgType);
        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/setAllRead", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // Success is reported through deleteDataOk with its own fixed message,
                            // so that single view callback handles both deletion and mark-read
                            // results.
                            view.deleteDataOk("设置已读成功");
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

    @Override
    public void getH5Url(String type, String sysMsgId) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("sysMsgId", sysMsgId);
        // type and sysMsgId pick the page at html/h5/returnUrl, and the raw response string is
        // passed to getH5UrlOk as the address, with no JSON parsing.
        mRepository.getDataManager().loadEncipherPostJsonInfo("html/h5/returnUrl", dataMap)
                .doOnTerminate(new Action0() {
            @Override
            public void call() {
                // This terminate action is chained into the observable that is subscribed, so it
                // also hides the dialog when the request completes or fails.
                if (view != null) {
                    view.hideProgressDialog();
                }
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.getH5UrlOk(s);

                }
            }

            @Override
            public void onCompleted() {
                // With the terminate action, onNext and onCompleted all hiding it, the dialog can
                // be hidden several times for one successful request.
                super.onCompleted();
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideProgressDialog();
                }
            }

        });
    }
}

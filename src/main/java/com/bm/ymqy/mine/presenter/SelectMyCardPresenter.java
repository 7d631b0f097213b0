/*
 * Loads a user's coupon list from the server and hands it to the card-selection view, while
 * driving a pull-to-refresh layout. initData shows a progress dialog and posts the user id through
 * the repository's data manager. A successful reply is parsed into coupons for the view; a failure
 * only closes the dialog and the refresh.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.NotUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;

public class SelectMyCardPresenter extends SelectMyCardContract.Presenter {

    /**
     * Supplies the data manager whose loadEncipherPostJsonInfo call delivers the server reply as
     * one String.
     */
    private DataRepository mRepository;

    private Context mContext;

    public SelectMyCardPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * The caller passes the refresh layout so that both result paths can end its refresh
     * animation. The type value is fixed at "0" for every request.
     */
    @Override
    public void initData(String userId, final RefreshLayout layout) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", "0");

        mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/selectCouponList", dataMap)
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

                            // The refresh is finished here only while a view is attached; the
                            // error path below finishes it whether or not a view remains.
                            layout.finishRefresh();

                            // The coupons sit under the couponList key of the reply, and that text
                            // is parsed again as a NotUsedCardBean array into a list.
                            String couponList = JsonUtil.getString(s, "couponList");

                            List<NotUsedCardBean> model = JsonUtil.getListModel(couponList, NotUsedCardBean[].class);

                            ((SelectMyCardContract.View) view).initData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        layout.finishRefresh();

                        // The base subscriber's error handling runs only after the dialog and the
                        // refresh have been closed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}

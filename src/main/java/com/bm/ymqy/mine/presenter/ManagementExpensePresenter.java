/*
 * Loads one page of the user's management-fee orders from appoint/mc/selectRenewFeeOrderList, ten
 * per page, and passes the parsed ManagementExpenseBean to the view. The progress dialog is shown
 * first. When a result or an error arrives, the dialog is hidden and the RefreshLayout is told to
 * end its refresh for page 1 or its load-more for any later page.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.ManagementExpenseBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * @description: 管理费明细
 */

public class ManagementExpensePresenter extends ManagementExpenseContract.Presenter {

    private Context            mContext;
    private DataRepository     mRepository;

    public ManagementExpensePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * final lets the anonymous subscriber read cur and refreshLayout once the response comes back.
     */
    @Override
    public void initData(String userId, final int cur, final RefreshLayout refreshLayout) {
        if (view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        // Page numbers are sent as text, so cur 4 becomes "4", always with a page size of "10".
        dataMap.put("currentPage", "" + cur);
        dataMap.put("pageNum", "10");
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectRenewFeeOrderList", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                // 不管执行成功或者失败，都会被执行
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The pull state is ended before parsing, so it ends even if parsing the
                    // result throws.
                    if (cur == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    ManagementExpenseBean model = JsonUtil.getModel(result, ManagementExpenseBean.class);
                    view.initData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                // Unlike onNext, this runs without checking for a view, so the layout is ended
                // even after the view detaches.
                if (cur == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}

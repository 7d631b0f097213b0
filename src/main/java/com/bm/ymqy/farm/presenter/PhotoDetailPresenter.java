/*
 * Posts an order id and service type to the finished-order-detail endpoint and gives the parsed
 * detail to the view. Both callbacks finish the supplied refresh layout before any check on the
 * view, so a pull-to-refresh spinner stops even when the screen is gone. The progress dialog is
 * then hidden only if a view is still attached.
 */
package com.bm.ymqy.farm.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.farm.entitys.PhotoDetailBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one finished service order (the rows of appoint/mc/selectFinishOrderList carry its
 * serverOrderId and type).
 */
public class PhotoDetailPresenter extends PhotoDetailContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public PhotoDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String serverOrderId, String serverType, final RefreshLayout refreshLayout) {
        if (view != null)
            view.showProgressDialog();
        // serverType is sent under the key "type"; neither value is checked for null or empty
        // before posting.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("serverOrderId", serverOrderId);
        dataMap.put("type", serverType);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectFinishOrderDetail", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Done ahead of the view check; null is allowed, for calls made without a
                        // refresh layout.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        view.setData(JsonUtil.getModel(s, PhotoDetailBean.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same order as onNext: the layout is released even when the request
                        // fails.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }
}

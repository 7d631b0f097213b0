/*
 * Fetches one page of goods for a type id and parses the whole response as a single
 * GoodsTypeListBean for the view. On completion or failure it hides the view's progress dialog and
 * ends both the refresh and load-more states of the given RefreshLayout.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.GoodsTypeListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class GoodsPresenter extends GoodsContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public GoodsPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * typeId and index are sent as strings with a fixed page size of 10. For example, typeId 5 and
     * index 2 yield typeId "5", pageNum "10", currentPage "2".
     */
    @Override
    public void initData(int typeId, int index, RefreshLayout refreshLayout) {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeId", typeId + "");
        params.put("pageNum", 10 + "");
        params.put("currentPage", index + "");
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/busi/fenleiinfoFY", params).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (view != null) {
                    // This method never shows the dialog it hides here.
                    view.hideProgressDialog();
                    view.loadData(JsonUtil.getModel(s, GoodsTypeListBean.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is hidden and both indicators are ended before delegating
                // to HttpSubscriber's own onError.
                if (view != null) {
                    view.hideProgressDialog();
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                super.onError(e);
            }
        });
    }

}

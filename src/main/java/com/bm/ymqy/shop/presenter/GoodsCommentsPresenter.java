/*
 * Loads one page of comments for a goods item and hands the parsed list to the attached view. The
 * caller's RefreshLayout has both its refresh and load-more indicators closed on success and on
 * failure.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.CommentsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class GoodsCommentsPresenter extends GoodsCommentsContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public GoodsCommentsPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Page size is fixed at 10 and index becomes currentPage, so index 3 with id "7" sends goodsId
     * "7", pageNum "10", currentPage "3". refreshLayout is used in both callbacks without a null
     * check, so callers must pass a non-null layout.
     */
    @Override
    public void initData(String id, int index, RefreshLayout refreshLayout) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", id);
        params.put("pageNum", 10 + "");
        params.put("currentPage", index + "");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/commentList", params).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Both indicators are closed before the view check, so the layout stops spinning
                // even when no view is attached.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (view != null) {
                    // Parsing runs only while a view is attached; the JSON is read as an array of
                    // CommentsBean and returned as a List.
                    List<CommentsBean> model = JsonUtil.getListModel(s, CommentsBean[].class);
                    view.loadData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                super.onError(e);
            }
        });
    }

}

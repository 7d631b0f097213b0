/*
 * Runs a paged search by goods name and passes the parsed result list to the view. The refresh and
 * load-more states of the supplied layout end when the request completes or fails.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.SearchGoodsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class SearchGoodsPresenter extends SearchGoodsContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public SearchGoodsPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * info is sent as goodsName unchanged, so a null query goes into the map as a null value.
     * Pages hold ten items, with index sent as currentPage.
     */
    @Override
    public void search(String info, int index, RefreshLayout refreshLayout) {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsName", info);
        paramsMap.put("pageNum", "10");
        paramsMap.put("currentPage", index + "");
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/busi/search", paramsMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Here parsing runs before the view check, so the response is parsed even when no
                // view is attached.
                List<SearchGoodsBean> model = JsonUtil.getListModel(s, SearchGoodsBean[].class);
                if (view != null) {
                    view.loadData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                super.onError(e);
            }
        });
    }

}

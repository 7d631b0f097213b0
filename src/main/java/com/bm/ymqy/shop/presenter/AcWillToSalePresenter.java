/*
 * Loads one page of the early list from goods/busi/earlyList and passes the parsed WillToSaleBean
 * to the view. The caller's refresh layout is stopped on success and on error.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.WillToSaleBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class AcWillToSalePresenter extends AcWillToSaleContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public AcWillToSalePresenter(Context context, DataRepository dataRepository) {
        this.mContext = context;
        this.mRepository = dataRepository;
    }

    @Override
    public void initData(int cur, RefreshLayout refreshLayout) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The page number goes out as a string, and pageNum is fixed at 10 for every call.
        paramMap.put("currentPage",cur+"");
        paramMap.put("pageNum","10");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/earlyList",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Both refresh and load-more are finished because this one method serves both
                // gestures. This runs before the null check, so the layout stops even if the view
                // is gone.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if(view !=null){
                    view.loadData(JsonUtil.getModel(s, WillToSaleBean.class));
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

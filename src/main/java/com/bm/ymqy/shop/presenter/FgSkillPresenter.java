/*
 * Fetches one page of the seckill list for a given seckillShow value from goods/busi/seckillList
 * and hands the parsed SkillListBean to the view.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.SkillListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class FgSkillPresenter extends FgSkillContract.Presenter{
    private Context mContext;
    private DataRepository mRepository;

    public FgSkillPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(int cur, int id, RefreshLayout refreshLayout) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The second argument, named id here and seckillShow in the contract, is sent as
        // seckillShow; pageNum is fixed at 10.
        paramMap.put("seckillShow",id+"");
        paramMap.put("pageNum","10");
        paramMap.put("currentPage",cur+"");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/seckillList",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Load-more and refresh are both finished before the view check, so the layout
                // stops on success and on error even if the view has gone.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if(view!=null){
                    view.loadData(JsonUtil.getModel(s, SkillListBean.class));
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

/*
 * Requests the first page of ten entries from the seckillList endpoint and parses the response as
 * a single SkillListBean for the view. The request is bracketed by the view's progress dialog.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.SkillListBean;

import java.util.HashMap;

public class SkillPresenter extends SkillContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public SkillPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData() {
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> params = new HashMap<>();
        // Page and size are fixed at currentPage "1" and pageNum "10", so later pages cannot be
        // requested through this method.
        params.put("pageNum", 10 + "");
        params.put("currentPage", 1 + "");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/seckillList", params).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.loadData(JsonUtil.getModel(s, SkillListBean.class));
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is hidden and nothing is sent to the view, so it
                // keeps whatever data it already had.
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

}

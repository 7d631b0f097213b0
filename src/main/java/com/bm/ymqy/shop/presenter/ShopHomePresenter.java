/*
 * Loads the shop home screen from two unrelated endpoints, neither with parameters, and forwards
 * each parsed bean to its own view callback. Each request ends the refresh state of its layout on
 * success or failure. If one layout is passed to both, the first response to arrive ends the
 * refresh. Neither method touches load-more or a progress dialog.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.FgHomeBean;
import com.bm.ymqy.shop.entitys.SkillBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShopHomePresenter extends ShopHomeContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public ShopHomePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * The refresh ends before the view check, so the indicator stops even with no view attached.
     * The response is parsed as one FgHomeBean object.
     */
    @Override
    public void initData(RefreshLayout refreshlayout) {
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/busi/syInfo", null).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                refreshlayout.finishRefresh();
                if (view != null) {
                    FgHomeBean model = JsonUtil.getModel(s, FgHomeBean.class);
                    view.loadInfoAdapter(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshlayout.finishRefresh();
                super.onError(e);
            }
        });
    }

    /**
     * Follows the same flow as initData, but parses the response as a SkillBean and delivers it
     * through loadSkill.
     */
    @Override
    public void requestSkill(RefreshLayout refreshLayout) {
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/busi/miaosha", null).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                refreshLayout.finishRefresh();
                if (view != null) {
                    SkillBean model = JsonUtil.getModel(s, SkillBean.class);
                    view.loadSkill(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                super.onError(e);
            }
        });
    }

}
